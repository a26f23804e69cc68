// Stand-in for androidx.core's ContextCompat.checkSelfPermission, handing on to the framework.
package compat

import android.content.Context
import android.os.Process

object PermissionCompat {
    fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())
}
