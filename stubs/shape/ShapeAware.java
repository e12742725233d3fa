// Stands in for Material's Shapeable: a drawable or view that takes a shape model.
package shape;

/**
 * Declares no getter, unlike Material's Shapeable.
 */
public interface ShapeAware {
    void setShapeAppearanceModel(ShapeModel model);
}
