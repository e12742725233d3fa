// Stands in for the AndroidX view helper (ViewCompat): animator table and relative padding, handed on to View.
package views;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<View, ViewAnimator> animators = new WeakHashMap<>();

    public static final class Padding {
        public static int getStart(View view) {
            return view.getPaddingStart();
        }

        public static int getEnd(View view) {
            return view.getPaddingEnd();
        }

        public static void setRelative(View view, int start, int top, int end, int bottom) {
            view.setPaddingRelative(start, top, end, bottom);
        }
    }
}
