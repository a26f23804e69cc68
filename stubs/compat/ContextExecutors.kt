// Stand-in for AndroidX core's ContextCompat.getMainExecutor: the ContextCompat stand-in's.
package compat

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

object ContextExecutors {
    @JvmStatic
    fun mainExecutor(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
