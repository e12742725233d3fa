/*
 * Bundles a context with the container that new view items join and a coordinator. Screen size and
 * colours are read from the context's resources on each call.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** The context that view items are built in: the container they join and the screen size. */
public final class ViewContext {
    public final Context context;
    /**
     * May be null; BaseViewItem.setUp then adds nothing.
     */
    public final ViewGroup container;
    /**
     * May be null; JuegoTest builds a ViewContext without one.
     */
    public final CoordinatorLayout coordinator;

    public ViewContext(Context context, ViewGroup container, CoordinatorLayout coordinator) {
        this.context = context;
        this.container = container;
        this.coordinator = coordinator;
    }

    /** Screen width in pixels. */
    public int getWidth() {
        // Read fresh on each call, so the value reflects the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen height in pixels. */
    public int getHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getColor(int id) {
        // Context.getColor resolves the colour against the context's theme and throws
        // Resources.NotFoundException for an unknown id.
        return context.getColor(id);
    }
}
