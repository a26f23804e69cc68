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

    /**
     * Modifier.heightIn(min.dp, max.dp); bit 0 of [defaults] leaves min and bit 1 leaves max at
     * their default (unspecified).
     */
    @JvmStatic
    fun h(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.heightIn(
        if (defaults and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
        if (defaults and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp,
    )

    /** Modifier.size(size.dp). */
    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.size(size.dp), the size written as a whole number. */
    @JvmStatic
    fun m(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    /** Modifier.width(width.dp). */
    @JvmStatic
    fun p(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** Modifier.width(width.dp), the width written as a whole number. */
    @JvmStatic
    fun p(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)
}
