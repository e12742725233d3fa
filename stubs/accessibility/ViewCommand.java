// Stands in for the AndroidX accessibility view command: an action run on a view.
package accessibility;

import android.view.View;

public interface ViewCommand {
    /** Runs the action; true when it was handled. */
    boolean perform(View view);
}
