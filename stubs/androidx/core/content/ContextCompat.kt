// Stand-in for androidx.core.content.ContextCompat (androidx.core, an Android AAR): the permission
// check, done by the framework's Context.checkPermission for this process, and the main-thread executor.
package androidx.core.content

import android.content.Context
import android.os.Process

/** The ContextCompat helpers that the app calls. */
object ContextCompat {
    /** PERMISSION_GRANTED or PERMISSION_DENIED for [permission] in this process. */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())

    /** The executor that runs tasks on [context]'s main thread. */
    @JvmStatic
    fun getMainExecutor(context: Context): java.util.concurrent.Executor = context.mainExecutor
}
