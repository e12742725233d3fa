/*
 * Finds the board row at the index and asks the scroll view to smooth-scroll to it. An index past
 * the last row gives null, and nothing scrolls.
 */
package app.game;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.ViewContext;

import com.minevan.wordconnect.Juego;

/** Scrolls the game board so that the row at index shows. */
public final class ScrollFocus {
    public ScrollFocus(ViewContext viewContext, int index) {
        Juego juego = (Juego) viewContext.context;
        NestedScrollView scrollView = juego.binding.scrollView;
        View row = juego.getConjuntoFilas().root.getChildAt(index);
        if (row != null) {
            // Posting defers the scroll to the view's message queue, so row.getTop() is read when
            // the runnable runs, not now.
            scrollView.post(() -> scrollView.smoothScrollTo(0, row.getTop()));
        }
    }
}
