/*
 * Resolves color state lists and drawables from styled attribute arrays, preferring the app's own
 * resource loaders for referenced resources. Each lookup first checks for a nonzero resource id
 * and uses ColorResources or DrawableLoader when they return a value. Otherwise it falls back to
 * the array's own getter.
 */
package app.ui.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintTypedArray;

import colors.ColorResources;
import resources.DrawableLoader;

/**
 * Utils class for TextAppearance.
 */
public final class TextAppearanceUtils {
    /**
     * True at a font scale of 1.3 or more; a scale of 1.15 returns false.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * A literal color or a missing attribute has resource id 0 and goes straight to
     * typedArray.getColorStateList, which may return null.
     */
    public static ColorStateList loadColorStateList(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * Same lookup order as loadColorStateList, applied to a TintTypedArray.
     */
    public static ColorStateList loadColorStateListCompat(Context context, TintTypedArray tintArray, int i) {
        if (tintArray.hasValue(i)) {
            int resourceId = tintArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return tintArray.getColorStateList(i);
    }

    /**
     * Same order as the color lookups: DrawableLoader for a nonzero id, then the array's own
     * getDrawable, which may be null.
     */
    public static Drawable loadDrawable(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable drawable = DrawableLoader.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(i);
    }
}
