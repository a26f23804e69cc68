// Stand-in for Compose ui-unit's IntSizeKt under the minified name app.analytics.screen.F0_2 (R8 moved
// it here): `c` is IntSize.toSize() on packed values.
package app.analytics.screen

import androidx.compose.ui.geometry.Size

/** IntSizeKt. */
object F0_2 {
    /** The packed Size of the packed IntSize [intSize] (width in the high 32 bits). */
    @JvmStatic
    fun c(intSize: Long): Long {
        val size = Size((intSize shr 32).toInt().toFloat(), intSize.toInt().toFloat())
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
