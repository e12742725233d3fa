/*
 * Builds, when the object initializes, an asynchronous Handler on the main looper and wraps it in
 * a HandlerHolder; any failure is caught by runCatching and yields null.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val mainHandler: BaseHandlerHolder? = runCatching {
            HandlerHolder(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    /**
     * Creates an asynchronous handler for the given looper, through reflection.
     */
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            // Handler.createAsync is static, so it is invoked reflectively with a null receiver.
            val async = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
            return async as Handler
        }
        val constructor: Constructor<Handler>
        try {
            // Looks up the hidden (Looper, Callback, boolean async) constructor; TRUE below
            // requests async messages.
            constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
        } catch (e: NoSuchMethodException) {
            // Without that constructor, a plain synchronous Handler is returned.
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, java.lang.Boolean.TRUE)
    }
}
