// Stands in for the AndroidX drawable loader (ContextCompat.getDrawable), handed on to the framework.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
