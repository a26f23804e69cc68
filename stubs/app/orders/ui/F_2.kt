// Stand-in for smithy-kotlin's logger lookup (CoroutineContext.logger(name)) under the minified name
// app.orders.ui.F_2, writing through android.util.Log.
package app.orders.ui

import android.util.Log
import kotlin.coroutines.CoroutineContext

object F_2 {
    /**
     * The context is ignored here, unlike smithy-kotlin, which takes the logger from the context's
     * telemetry provider.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(context: CoroutineContext, name: String): NamedLogger = NamedLogger(name)
}

class NamedLogger(private val name: String) {
    /** warn(throwable, message). */
    fun e(throwable: Throwable?, message: () -> Any?) {
        Log.w(name, message().toString(), throwable)
    }
}
