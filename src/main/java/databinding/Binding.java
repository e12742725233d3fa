/*
 * Holds the game screen's views as the caller hands them over. It looks nothing up, so each field
 * is exactly what the constructor got.
 */
package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

/** Views of activity_fullscreen that the game screen uses. */
public final class Binding {
    public final FrameLayout root;
    /**
     * The tests look here for messages, as its last child, and for the next-level floating button.
     */
    public final CoordinatorLayout rootLayout;
    /**
     * The win test expects this field and checkButton to be GONE once the level is won.
     */
    public final EditText wordInput;
    public final NestedScrollView scrollView;
    public final ImageButton checkButton;

    public Binding(FrameLayout root, CoordinatorLayout rootLayout, EditText wordInput, NestedScrollView scrollView, ImageButton checkButton) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.wordInput = wordInput;
        this.scrollView = scrollView;
        this.checkButton = checkButton;
    }
}
