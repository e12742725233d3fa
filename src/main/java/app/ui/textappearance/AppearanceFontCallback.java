/*
 * Wraps a caller's font callback for TextAppearance.applyFontAsync. A retrieved typeface is first
 * written onto the stored paint through applyTypefaceToPaint and only then passed on. A failure
 * passes straight through and leaves the paint unchanged.
 */
package app.ui.textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class AppearanceFontCallback extends TextAppearanceFontCallback {
        public final TextAppearance textAppearance;
        public final Context context;
        public final TextPaint paint;
        public final TextAppearanceFontCallback callback;

        public AppearanceFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
            this.textAppearance = textAppearance;
            this.context = context;
            this.paint = textPaint;
            this.callback = callback;
        }

        @Override
        public final void onFontRetrievalFailed(int reason) {
            this.callback.onFontRetrievalFailed(reason);
        }

        @Override
        public final void onFontRetrieved(Typeface typeface, boolean resolvedSynchronously) {
            // The paint is updated before the wrapped callback runs, so whatever that callback
            // does next already sees the new font.
            this.textAppearance.applyTypefaceToPaint(this.context, this.paint, typeface);
            this.callback.onFontRetrieved(typeface, resolvedSynchronously);
        }
    }
