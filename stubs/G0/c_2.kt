// Stand-in for Compose ui-geometry's Offset under its minified name G0.c_2: `d` and `e` are the x and
// y of a packed offset (x in the high 32 bits), `b` is Offset.Zero.
package G0

/** Offset. */
object c_2 {
    /** Offset.Zero, packed. */
    @JvmField
    val b: Long = 0L

    /** Offset(packed).x. */
    @JvmStatic
    fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    /** Offset(packed).y. */
    @JvmStatic
    fun e(packed: Long): Float = Float.fromBits(packed.toInt())
}
