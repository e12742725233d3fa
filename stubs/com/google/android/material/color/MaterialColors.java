// Stands in for Material's MaterialColors: a colour that the theme gives an attribute.
package com.google.android.material.color;

import android.util.TypedValue;
import android.view.View;

public class MaterialColors {
    /** The colour that the view's theme gives the attribute. */
    public static int getColor(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("The theme does not set attribute " + attr);
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}
