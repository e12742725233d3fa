// Stands in for Material's ripple colour helper: a button's ripple colours as a RippleDrawable colour.
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class RippleColors {
    /** The ripple shows while pressed, so it takes the pressed colour; none gives a transparent ripple. */
    public static ColorStateList convert(ColorStateList colors) {
        if (colors == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
        int[] pressed = {android.R.attr.state_pressed, android.R.attr.state_enabled};
        // A single colour; Material keeps separate pressed, focused and hovered ripple colours.
        return ColorStateList.valueOf(colors.getColorForState(pressed, colors.getDefaultColor()));
    }
}
