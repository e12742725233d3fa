package app.ui.textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Paints the delivered typeface before forwarding, so the paint is already updated when the
 * wrapped callback hears of it.
 */
public final class AppearanceFontCallback extends androidx.activity.result.c_2 {
        public final TextAppearance textAppearance;
        public final Context context;
        public final TextPaint paint;
        public final androidx.activity.result.c_2 callback;

        public AppearanceFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, androidx.activity.result.c_2 callback) {
            this.textAppearance = textAppearance;
            this.context = context;
            this.paint = textPaint;
            this.callback = callback;
        }

        @Override
        public final void g(int i) {
            // Failures pass through unchanged. The paint keeps the fallback typeface it was given
            // before the load started.
            this.callback.g(i);
        }

        @Override
        public final void j(Typeface typeface, boolean resolvedSynchronously) {
            this.textAppearance.applyTypefaceToPaint(this.context, this.paint, typeface);
            this.callback.j(typeface, resolvedSynchronously);
        }
    }
