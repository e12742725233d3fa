/*
 * Builds and updates a button's background as a RippleDrawable. Its content is an InsetDrawable
 * around a two-layer LayerDrawable: a transparent-fill stroke layer at index 0 and the tinted,
 * stroked shape at index 1. A white ShapedDrawable serves as the ripple mask. createBackground
 * assembles this stack from the public style fields and installs it with setInternalBackground.
 * getShapeLayer and getContentDrawable later reach back into that fixed layer order, while
 * setShapeAppearanceModel2 and updateStrokeColor push changed fields into layers that already
 * exist.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.button.MaterialButton;
import com.minevan.wordconnect.R;

import java.util.WeakHashMap;

import ripple.RippleColors;

import shape.ShapeAware;
import shape.ShapeModel;
import shape.ShapedDrawable;

import tint.DrawableTinting;

import views.ViewAnimator;
import views.ViewSupport;

public final class MaterialButtonHelper {

  public final MaterialButton button;

  /**
   * When true, the stroke layer's stroke takes the theme's colorSurface; when false it gets color
   * 0, which is fully transparent.
   */
  public boolean surfaceColorEnabled = false;

  public ShapeModel shapeModel;
  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;
  public int cornerRadius;
  /**
   * When true, updateInsets keeps the current background instead of rebuilding it.
   */
  public boolean backgroundSet = false;
  public int strokeWidth;
  public PorterDuff.Mode backgroundTintMode;
  public ColorStateList backgroundTint;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  public ShapedDrawable maskDrawable;
  public boolean checkable;
  public boolean pressedFlag = false;
  public boolean toggleable = true;
  public int elevation;
  /**
   * Stays null until createBackground runs; while it is null, getShapeLayer and getContentDrawable
   * return null.
   */
  public RippleDrawable rippleDrawable;

  /**
   * Stores the model for later rebuilds and also applies it to whichever layers exist now, so both
   * a built and a not-yet-built background end up with the new shape.
   */
  public final void setShapeAppearanceModel2(ShapeModel shapeAppearanceModel) {
    this.shapeModel = shapeAppearanceModel;
    if (getShapeLayer(false) != null) {
      getShapeLayer(false).setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (getShapeLayer(true) != null) {
      getShapeLayer(true).setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (getContentDrawable() != null) {
      getContentDrawable().setShapeAppearanceModel(shapeAppearanceModel);
    }
  }

  public final void updateInsets(int newInsetTop, int newInsetBottom) {
    // Ensures ViewSupport is initialized.
    WeakHashMap<View, ViewAnimator> animators = ViewSupport.animators;
    // The start and end values read here are passed back unchanged as the first and third
    // arguments of setRelative; only the vertical padding changes.
    int top = ViewSupport.Padding.getStart(button);
    int paddingTop = button.getPaddingTop();
    int bottom = ViewSupport.Padding.getEnd(button);
    int paddingBottom = button.getPaddingBottom();
    // The old insets are kept before being overwritten, because the padding is shifted by the
    // difference between old and new.
    int oldInsetBottom = insetBottom;
    int oldInsetTop = insetTop;

    // Set the insets
    insetBottom = newInsetBottom;
    insetTop = newInsetTop;

    if (!backgroundSet) {
      createBackground();
    }
    // Vertical padding moves by the change in inset so the content keeps its place inside the
    // inset background. For example, paddingTop 10, old insetTop 6 and new insetTop 8 give a top
    // padding of 12.
    ViewSupport.Padding.setRelative(button, top, (paddingTop + newInsetTop) - oldInsetTop, bottom,
            (paddingBottom + newInsetBottom) - oldInsetBottom);
  }

  /**
   * Each call creates new drawables and replaces maskDrawable and rippleDrawable, so any layer
   * reference taken earlier is stale afterwards.
   */
  public final void createBackground() {
    ShapedDrawable shapeDrawable = new ShapedDrawable(shapeModel);
    shapeDrawable.initElevationOverlay(button.getContext());
    DrawableTinting.Impl.setTintList(shapeDrawable, backgroundTint);

    if (backgroundTintMode != null) {
      DrawableTinting.Impl.setTintMode(shapeDrawable, backgroundTintMode);
    }

    shapeDrawable.state.strokeWidth = strokeWidth;
    shapeDrawable.invalidateSelf();
    ShapedDrawable.State shapeState = shapeDrawable.state;
    // The colors are compared by reference, so onStateChange reruns only when a different
    // ColorStateList object is assigned.
    if (shapeState.strokeColor != strokeColor) {
      shapeState.strokeColor = strokeColor;
      shapeDrawable.onStateChange(shapeDrawable.getState());
    }

    int surfaceColor = surfaceColorEnabled ? MaterialColors.getColor(button, R.attr.colorSurface) : 0;

    // This layer draws only an outline: its fill is tinted transparent and its stroke uses the
    // surface color, or color 0.
    ShapedDrawable strokeDrawable = new ShapedDrawable(shapeModel);
    strokeDrawable.setTint(Color.TRANSPARENT);
    strokeDrawable.state.strokeWidth = strokeWidth;
    strokeDrawable.invalidateSelf();
    ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
    ShapedDrawable.State strokeState = strokeDrawable.state;
    if (strokeState.strokeColor != surfaceStroke) {
      strokeState.strokeColor = surfaceStroke;
      strokeDrawable.onStateChange(strokeDrawable.getState());
    }

    maskDrawable = new ShapedDrawable(shapeModel);
    DrawableTinting.Impl.setTint(maskDrawable, Color.WHITE);

    ColorStateList rippleColor =
            RippleColors.convert(this.rippleColor);

    // The order is fixed: index 0 is the stroke layer and index 1 is the main shape. getShapeLayer
    // depends on this order.
    LayerDrawable rippleContent =
            new LayerDrawable(new Drawable[] {strokeDrawable, shapeDrawable});
    InsetDrawable rippleBackground =
            new InsetDrawable(rippleContent, insetLeft, insetTop, insetRight, insetBottom);
    this.rippleDrawable = new RippleDrawable(rippleColor, rippleBackground, maskDrawable);
    button.setInternalBackground(rippleDrawable);

    // Elevation and the button's current drawable state are applied to the main shape only after
    // the new background is installed.
    ShapedDrawable shapeLayer = getShapeLayer(false);
    if (shapeLayer != null) {
      shapeLayer.setElevation(elevation);
      shapeLayer.setState(button.getDrawableState());
    }
  }

  /**
   * Does nothing until a background exists. The stroke layer is only updated inside the branch for
   * the main layer.
   */
  public final void updateStrokeColor() {
    ShapedDrawable backgroundLayer = getShapeLayer(false);
    ShapedDrawable strokeLayer = getShapeLayer(true);
    if (backgroundLayer != null) {
      backgroundLayer.state.strokeWidth = strokeWidth;
      backgroundLayer.invalidateSelf();
      ShapedDrawable.State backgroundState = backgroundLayer.state;
      if (backgroundState.strokeColor != strokeColor) {
        backgroundState.strokeColor = strokeColor;
        backgroundLayer.onStateChange(backgroundLayer.getState());
      }
      if (strokeLayer != null) {
        int surfaceColor = surfaceColorEnabled ? MaterialColors.getColor(button, R.attr.colorSurface) : 0;
        strokeLayer.state.strokeWidth = strokeWidth;
        strokeLayer.invalidateSelf();
        ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
        ShapedDrawable.State strokeState = strokeLayer.state;
        if (strokeState.strokeColor != surfaceStroke) {
          strokeState.strokeColor = surfaceStroke;
          strokeLayer.onStateChange(strokeLayer.getState());
        }
      }
    }
  }

  public MaterialButtonHelper(MaterialButton button, ShapeModel shapeAppearanceModel) {
    this.button = button;
    this.shapeModel = shapeAppearanceModel;
  }

  /**
   * With the two ripple layers createBackground makes (content, then mask), this returns layer 1,
   * the mask; a third layer would be returned instead if present.
   */
  public final ShapeAware getContentDrawable() {
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
      return (ShapeAware) (rippleDrawable.getNumberOfLayers() > 2 ? rippleDrawable.getDrawable(2) : rippleDrawable.getDrawable(1));
    } else {
      return null;
    }
  }

  /**
   * false selects index 1, the main shape; true selects index 0, the stroke layer. Layer 0 of the
   * ripple must be the InsetDrawable wrapping a LayerDrawable, as createBackground builds it.
   */
  public final ShapedDrawable getShapeLayer(boolean testChecked) {
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
      return (ShapedDrawable)
              ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
                      .getDrawable(!testChecked ? 1 : 0);
    } else {
      return null;
    }
  }

}// end of class MaterialButtonHelper
