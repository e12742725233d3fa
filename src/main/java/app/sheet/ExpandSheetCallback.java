/*
 * Keeps a bottom sheet behavior and an expand flag for an InsetsHelper listener; the shown
 * constructor only stores them.
 */
package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import insets.InsetsHelper;

public final class ExpandSheetCallback implements InsetsHelper.Listener {
  public final BottomSheetBehavior behavior;
  public final boolean expand;

  public ExpandSheetCallback(BottomSheetBehavior behavior, boolean expand) {
    this.behavior = behavior;
    this.expand = expand;
  }
}
