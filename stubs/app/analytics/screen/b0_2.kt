// Stand-in for the minified app.analytics.screen.b0_2: CameraX's Threads.checkMainThread; a throws
// when called off the main looper. The field `a` is the cache of a lazily built icon (the
// Filled.Translate vector that app.ui.LabelTextLambda builds once).
package app.analytics.screen

import android.os.Looper
import androidx.compose.ui.graphics.vector.ImageVector

object b0_2 {
    /** The cached icon, null until first built. */
    @JvmField
    var a: ImageVector? = null

    @JvmStatic
    fun a() {
        check(Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
    }
}
