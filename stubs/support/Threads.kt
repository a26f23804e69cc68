// Stand-in for CameraX's Threads.checkMainThread, for app.messaging.ApiClient.
package support

import android.os.Looper

object Threads {
    @JvmStatic fun checkMainThread() = check(Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
}
