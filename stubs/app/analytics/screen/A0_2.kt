// Stand-in for Compose ui-geometry's RoundRectKt under the minified name app.analytics.screen.A0_2 (R8
// moved it here): `a` is RoundRect.isSimple.
package app.analytics.screen

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.isSimple

/** RoundRectKt. */
object A0_2 {
    /** Whether all four corners of [roundRect] have the same elliptical radius. */
    @JvmStatic
    fun a(roundRect: RoundRect): Boolean = roundRect.isSimple
}
