// Stand-in for Compose ui-geometry's Size under its minified name G0.f_2: `d` is the width of a
// packed size (the high 32 bits).
package G0

/** Size. */
object f_2 {
    /** Size(packed).width. */
    @JvmStatic
    fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
}
