// Stand-in for Compose ui-geometry's SizeKt under the minified name app.analytics.screen.B0_2 (R8
// moved it here): `b` is Size(width, height) packed (width in the high 32 bits).
package app.analytics.screen

import androidx.compose.ui.geometry.Size

/** SizeKt. */
object B0_2 {
    /** The packed Size(width, height). */
    @JvmStatic
    fun b(width: Float, height: Float): Long {
        val size = Size(width, height)
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
