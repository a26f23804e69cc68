// Stand-in for the minified app.analytics.screen.b0_2: CameraX's Threads.checkMainThread; a throws
// when called off the main looper.
package app.analytics.screen

import android.os.Looper

object b0_2 {
    @JvmStatic
    fun a() {
        check(Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
    }
}
