// Stands in for the AndroidX window action bar: wraps the framework's ActionBar.
package base;

import android.app.ActionBar;

public class WindowBar extends Bar {
    public final ActionBar decor;
    public boolean hiddenByApp;
    public boolean homeAsUpSet;

    public WindowBar(ActionBar decor) {
        this.decor = decor;
    }

    /**
     * The flag here is the visibility itself; AndroidX treats it as fromSystem and also weighs
     * hiddenByApp.
     */
    public void updateVisibility(boolean visible) {
        if (visible) {
            decor.show();
        } else {
            decor.hide();
        }
    }
}
