// Stand-in for Compose ui-geometry's Size under its minified name G0.f_2: `d` is the width of a
// packed size (the high 32 bits), `b` its height, `c` its minDimension, `a` the equality of two sizes.
package G0

/** Size. */
object f_2 {
    /** Size(packed).width. */
    @JvmStatic
    fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    /** Size(packed).height. */
    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits(packed.toInt())

    /** Size(packed).minDimension. */
    @JvmStatic
    fun c(packed: Long): Float = minOf(d(packed), b(packed))

    /** Whether the packed sizes [first] and [second] are equal (Size.equals-impl0). */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
