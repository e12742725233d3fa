/*
 * Inflates activity_menu and looks up the banner and the button container once, keeping them as
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.minevan.wordconnect.R;

/** Views of activity_menu: the banner and the container of the menu buttons. */
public final class ActivityMenuBinding {
    public final View root;
    public final ImageView banner;
    public final LinearLayout container;

    private ActivityMenuBinding(View root) {
        this.root = root;
        this.banner = root.findViewById(R.id.banner);
        // findViewById returns null when the layout lacks the id, and the field then stays null.
        this.container = root.findViewById(R.id.container);
    }

    public static ActivityMenuBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached root, which the caller places
        // itself.
        return new ActivityMenuBinding(inflater.inflate(R.layout.activity_menu, null, false));
    }
}
