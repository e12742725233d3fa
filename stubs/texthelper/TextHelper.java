// Stands in for Material's collapsing text helper: the paint a view draws its label with.
package texthelper;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

public class TextHelper {
    private final View view;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public TextHelper(View view) {
        this.view = view;
    }

    /** Paints the label with the typeface; false when the paint already has it. */
    public boolean setTypeface(Typeface typeface) {
        if (paint.getTypeface() == typeface) {
            return false;
        }
        paint.setTypeface(typeface);
        return true;
    }

    /** Redraws the label now when forced or laid out; otherwise after the view's next layout. */
    public void recalculate(boolean force) {
        if (force || view.isLaidOut()) {
            view.invalidate();
        } else {
            view.requestLayout();
        }
    }
}
