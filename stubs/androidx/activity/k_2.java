// Stands in for the AndroidX helper that the code calls k_2: child view lookup, theme colour,
// the TextAppearance attributes and a shared instance.
package androidx.activity;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.minevan.wordconnect.R;

public class k_2 {
    public static k_2 r0;
    public static final int[] i0 = R.styleable.TextAppearance;
    public static final int[] a0 = {android.R.attr.letterSpacing};

    public k_2() {
    }

    /** The first view with this id among the children of root, searched child by child. */
    public static View r(View root, int id) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = group.getChildAt(i).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The colour that the view's theme gives the attribute. */
    public static int u(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("The theme does not set attribute " + attr);
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}
