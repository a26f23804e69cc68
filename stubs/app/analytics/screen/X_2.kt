// Shape-only stand-in for a minified library helper under app.analytics.screen.X_2 (CameraX's
// per-context initialization check, which MultiActionHandler kind 8 calls): nothing to do here.
package app.analytics.screen

import android.content.Context

object X_2 {
    @JvmStatic
    fun a(context: Context) {}
}
