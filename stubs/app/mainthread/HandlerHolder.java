// Stands in for the coroutines Handler dispatcher: holds the Handler work is posted to.
package app.mainthread;

import android.os.Handler;

/**
 * Holds the handler only; nothing here posts to it.
 */
public final class HandlerHolder extends BaseHandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
