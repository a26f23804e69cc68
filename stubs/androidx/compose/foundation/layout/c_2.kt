// Stand-in for foundation-layout's size modifiers under their minified class name c_2, as compiled
// code calls them (dp values as floats).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size modifiers called from compiled code. */
object c_2 {
    /** Modifier.fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.height(height.dp). */
    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.size(size.dp). */
    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.width(width.dp). */
    @JvmStatic
    fun p(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** Modifier.width(width.dp), the width given as a whole number. */
    @JvmStatic
    fun p(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)
}
