/*
 * Applies the system font weight adjustment to a typeface on API 31 and above; returns null when
 * the adjustment is undefined or zero, or when the typeface is null.
 */
package app.ui.textappearance;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import kotlin.ranges.RangesKt;

public final class FontWeightAdjuster {

    public static Typeface createAdjustedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int i = configuration.fontWeightAdjustment;
            // Example: weight 400 plus an adjustment of 300 gives 700, and the sum is clamped to
            // 1..1000.
            if (i != Integer.MAX_VALUE && i != 0 && typeface != null)
                return Typeface.create(typeface, RangesKt.coerceIn(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), typeface.isItalic());
        }
        return null;
    }
}
