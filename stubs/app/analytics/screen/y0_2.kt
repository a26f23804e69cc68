// Stand-in for Compose ui-geometry's Offset factory under the minified facade name y0_2: `a` packs
// Offset(x, y) as Compose does (x in the high 32 bits).
package app.analytics.screen

/** OffsetKt. */
object y0_2 {
    /** Offset(x, y), packed. */
    @JvmStatic
    fun a(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
