/*
 * Base for views built in code. A subclass supplies getView, and every helper here acts on
 * whatever getView returns at that call. setUp adds that view to the container each time it is
 * called, and ViewGroup refuses a view that already has a parent, so it belongs once per view.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

/** A view built in code, which joins its context's container when it is set up. */
public abstract class BaseViewItem {
    public final ViewContext viewContext;
    public final Context context;
    public final DisplayMetrics displayMetrics;

    public BaseViewItem(ViewContext viewContext) {
        this.viewContext = viewContext;
        this.context = viewContext.context;
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    public abstract View getView();

    /** Adds the view to the container, when there is one. */
    public final void setUp() {
        if (viewContext.container != null) {
            viewContext.container.addView(getView());
        }
    }

    public final void setVisibility(int visibility) {
        getView().setVisibility(visibility);
    }

    /** Typeface style of the text, as Typeface.NORMAL or BOLD. */
    public final void applyStyle(int style) {
        // The casts in applyStyle and setTextStyle throw ClassCastException when getView is not a
        // TextView.
        TextView textView = (TextView) getView();
        // Passing the current typeface keeps its family and changes only the style.
        textView.setTypeface(textView.getTypeface(), style);
    }

    /** Text colour and size in sp. */
    public final void setTextStyle(int color, float sp) {
        TextView textView = (TextView) getView();
        textView.setTextColor(color);
        // The one-argument setTextSize takes scaled pixels, so the size follows the user's font
        // scale.
        textView.setTextSize(sp);
    }

    /** A rounded background of the colour, paler while the view is disabled. */
    public final void setRoundedBackground(int color, float radiusPx) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(radiusPx);
        // Keeps the RGB bits and replaces the alpha with 0x80, about half opacity. For example,
        // 0xFF3366CC becomes 0x803366CC.
        int disabled = (color & 0x00FFFFFF) | 0x80000000;
        // A state list takes the first row that matches. A disabled view matches the negated
        // enabled state; every other view falls through to the empty row and gets the full colour.
        background.setColor(new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {}}, new int[]{disabled, color}));
        getView().setBackground(background);
    }
}
