// Stand-in for Compose ui-geometry's OffsetKt under the minified name f7.y0_2: `a` is Offset(x, y)
// packed (x in the high 32 bits),
// `b` isSpecified of a packed offset.
package f7

import androidx.compose.ui.geometry.Offset

/** OffsetKt. */
object y0_2 {
    /** The packed Offset(x, y). */
    @JvmStatic
    fun a(x: Float, y: Float): Long {
        val offset = Offset(x, y)
        return (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** The packed offset's isSpecified: not Offset.Unspecified (both halves NaN). */
    @JvmStatic
    fun b(packed: Long): Boolean = packed and 0x7FFFFFFF7FFFFFFFL != 0x7FC000007FC00000L
}
