/*
 * Creates asynchronous Handlers, whose messages are not held behind sync barriers, and at first
 * use tries to build a main-looper dispatcher from one.
 */
package app.exec

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Main-looper context; a failure to create the handler is ignored.
        runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    /**
     * From API 28 the createAsync factory is called reflectively. Earlier versions try the hidden
     * constructor whose third argument marks the handler async, then fall back to a plain Handler
     * if it is absent.
     */
    fun createHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    } else {
        try {
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                .newInstance(looper, null, true)
        } catch (_: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
