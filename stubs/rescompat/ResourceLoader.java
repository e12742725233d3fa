// Stands in for the AndroidX resource loader (ResourcesCompat): colours and fonts, handed on to
// the framework's Resources.
package rescompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.TypedValue;

public final class ResourceLoader {
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();
    private static final SparseArray<Typeface> fonts = new SparseArray<>();

    public static Typeface getFont(Context context, int id) {
        return loadFont(context, id, new TypedValue(), 0, null, false, false);
    }

    /**
     * Loads the font resource, or with cachedOnly only looks it up among those loaded before. The
     * callback, when given, hears of the result on the main thread.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontCallback callback,
                                    boolean fromInflater, boolean cachedOnly) {
        Typeface font;
        synchronized (fonts) {
            // Cached by id alone, so style is ignored; AndroidX keys its cache by resources, id
            // and style.
            font = fonts.get(id);
        }
        if (font == null && !cachedOnly) {
            context.getResources().getValue(id, value, true);
            font = context.getResources().getFont(id);
            synchronized (fonts) {
                fonts.put(id, font);
            }
        }
        // A cached-only miss reports failure (-3) here; AndroidX returns null on that miss without
        // calling the callback.
        if (callback != null) {
            if (font != null) {
                callback.loadedAsync(font);
            } else {
                callback.failAsync(-3);
            }
        }
        return font;
    }

    public static final class ColorLoader {
        public static int getColor(Resources resources, int id, Resources.Theme theme) {
            return resources.getColor(id, theme);
        }
    }

    public abstract static class FontCallback {
        public abstract void onFontLoaded(Typeface typeface);

        public abstract void onFontFailed(int reason);

        public final void failAsync(int reason) {
            new Handler(Looper.getMainLooper()).post(() -> onFontFailed(reason));
        }

        final void loadedAsync(Typeface typeface) {
            new Handler(Looper.getMainLooper()).post(() -> onFontLoaded(typeface));
        }
    }
}
