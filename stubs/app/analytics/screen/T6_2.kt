// Stand-in for foundation's BorderKt.shrink (private to Compose foundation) under the minified name
// app.analytics.screen.T6_2: `a` shrinks a packed CornerRadius by [value] on both axes, not below 0.
package app.analytics.screen

import kotlin.math.max

/** BorderKt's corner helper. */
object T6_2 {
    /** CornerRadius(max(0, x - value), max(0, y - value)), packed (x in the high 32 bits). */
    @JvmStatic
    fun a(value: Float, cornerRadius: Long): Long {
        val x = max(0f, Float.fromBits((cornerRadius shr 32).toInt()) - value)
        val y = max(0f, Float.fromBits(cornerRadius.toInt()) - value)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
