// Stands in for the AndroidX colour resource loader (AppCompatResources), handed on to the Context.
package colors;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorResources {
    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }
}
