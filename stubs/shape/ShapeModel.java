// Stands in for Material's shape appearance model: the corner radius of a shape, in pixels.
package shape;

/**
 * One radius for all corners, unlike Material's per-corner model.
 */
public final class ShapeModel {
    public final float cornerRadius;

    public ShapeModel(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
