package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import accessibility.ViewCommand;

public final class BottomSheetHideClickListener implements ViewCommand {
  public final BottomSheetBehavior behavior;
  public final int state;

  public BottomSheetHideClickListener(BottomSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  /**
   * Hands the state fixed at construction to behavior.setState and always returns true,
   * reporting the command as handled.
   */
  @Override
  public final boolean perform(View view) {
    BottomSheetBehavior behavior = this.behavior;
    int newState = this.state;
    behavior.setState(newState);
    return true;
  }
}
