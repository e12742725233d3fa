/*
 * Runnable, posted to run later, that detaches a message cell's root from the context's container.
 */
package support;

import app.game.LetterCell;
import app.ui.ViewContext;

/** Removes a message cell from its container once its time is over. */
public final class DelayedAction implements Runnable {
    public final ViewContext viewContext;
    public final int type;
    public final LetterCell cell;

    public DelayedAction(ViewContext viewContext, int type, LetterCell cell) {
        this.viewContext = viewContext;
        this.type = type;
        this.cell = cell;
    }

    @Override
    public void run() {
        // removeView does nothing for a view that is not a child, so a second run has no effect.
        viewContext.container.removeView(cell.root);
    }
}
