// Stand-in for the minified E1.f_2: androidx.core's ContextCompat.checkSelfPermission (an Android AAR),
// done by the framework's Context.checkPermission for this process.
package E1

import android.content.Context
import android.os.Process

object f_2 {
    /** ContextCompat.checkSelfPermission */
    @JvmStatic fun a(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())
}
