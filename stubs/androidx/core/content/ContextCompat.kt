// Stand-in for androidx.core.content.ContextCompat (androidx.core, an Android AAR): the permission
// check, done by the framework's Context.checkPermission for this process.
package androidx.core.content

import android.content.Context
import android.os.Process

/** The ContextCompat helpers that the app calls. */
object ContextCompat {
    /** PERMISSION_GRANTED or PERMISSION_DENIED for [permission] in this process. */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())
}
