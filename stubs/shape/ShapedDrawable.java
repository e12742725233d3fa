// Stands in for Material's MaterialShapeDrawable: a GradientDrawable shaped by a ShapeModel, stroked from its state.
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

public class ShapedDrawable extends GradientDrawable implements ShapeAware {
    /** Stroke settings; they reach the drawn stroke at the next invalidateSelf or onStateChange. */
    public static final class State {
        public float strokeWidth;
        public ColorStateList strokeColor;
    }

    public final State state = new State();
    public float elevation;
    private float appliedWidth;
    private ColorStateList appliedColor;

    public ShapedDrawable(ShapeModel model) {
        setShapeAppearanceModel(model);
    }

    /**
     * Elevation overlays come from Material themes; a framework theme defines none, so the fill
     * keeps its colour.
     */
    public void initElevationOverlay(Context context) {
    }

    @Override
    public void setShapeAppearanceModel(ShapeModel model) {
        // Only the radius carries over; Material's model also sets corner and edge treatments.
        setCornerRadius(model.cornerRadius);
    }

    /** Kept for the view's outline; the framework casts the shadow from the view. */
    public void setElevation(float elevation) {
        // Only stored; Material also recomputes its compat shadow and elevation overlay from it.
        this.elevation = elevation;
    }

    private void applyStroke() {
        // setStroke itself invalidates, so it runs only when the state differs from what was set.
        if (state != null && (appliedWidth != state.strokeWidth || appliedColor != state.strokeColor)) {
            appliedWidth = state.strokeWidth;
            appliedColor = state.strokeColor;
            setStroke((int) appliedWidth, appliedColor);
        }
    }

    @Override
    public void invalidateSelf() {
        applyStroke();
        super.invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        applyStroke();
        return super.onStateChange(stateSet);
    }
}
