// Stand-ins for small library helpers (CameraX executors, Guava Preconditions/Throwables, Play
// services TaskUtil, Coil extras): plain bodies.
package common

import android.os.Looper
import java.util.concurrent.Executor

object CameraExecutors {
    @JvmStatic
    fun mainThread(): Executor = support.CameraExecutors.mainThreadExecutor()
}

object ExtrasReader {
    @JvmStatic
    fun get(extras: Any?, key: Any?): Any? = (extras as? Map<*, *>)?.get(key)
}

typealias Preconditions = support.Preconditions

object TaskUtil {
    @JvmStatic
    fun combine(list: List<*>): tasks.Task = tasks.Task(list)
}

object Threads {
    @JvmStatic
    fun isMainThread(): Boolean = Looper.getMainLooper().thread === Thread.currentThread()
}

object Throwables {
    @JvmStatic
    fun addSuppressed(target: Throwable, other: Throwable) = target.addSuppressed(other)
}
