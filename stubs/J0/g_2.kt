// Stand-in for Compose ui-graphics' Fill draw style under its minified name J0.g_2: `a` is the
// object's instance.
package J0

import androidx.compose.ui.graphics.drawscope.Fill

/** Fill. */
object g_2 {
    /** The Fill instance. */
    @JvmField
    val a: Fill = Fill
}
