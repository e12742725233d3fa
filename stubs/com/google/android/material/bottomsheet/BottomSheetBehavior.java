// Stands in for Material's BottomSheetBehavior: the sheet state (3 expanded, 4 collapsed, 5 hidden, 6 half).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    /** Collapsed until a state is set. */
    public int state = 4;

    /** Sets the sheet state; dragging (1) and settling (2) come from the user, never from code. */
    public void setState(int state) {
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException("State " + state + " cannot be set by code");
        }
        // Takes the state at once; Material moves the sheet there by animation.
        this.state = state;
    }
}
