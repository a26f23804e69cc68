// Stand-in for CameraX's Threads.checkMainThread. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package support

import android.os.Looper

object Threads {
    @JvmStatic fun checkMainThread() = check(Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
}
