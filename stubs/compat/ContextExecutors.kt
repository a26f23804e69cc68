// Stand-in for AndroidX core's ContextCompat.getMainExecutor: posts to the main looper.
package compat

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object ContextExecutors {
    val main: Executor by lazy { val handler = Handler(Looper.getMainLooper()); Executor { handler.post(it) } }

    @JvmStatic
    fun mainExecutor(context: Context): Executor = main
}
