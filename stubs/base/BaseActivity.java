// Stands in for the AndroidX compat activity: an Activity whose action bar is reached through getBar().
package base;

import android.app.ActionBar;
import android.app.Activity;

public class BaseActivity extends Activity {
    private WindowBar bar;

    /** The window's action bar, or null when the theme gives none. */
    public Bar getBar() {
        if (bar == null) {
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                bar = new WindowBar(actionBar);
            }
        }
        return bar;
    }
}
