// Stand-in for Compose ui-geometry's Offset under its minified name G0.c_2: the class is the boxed
// Offset (`a` its packed value, as the compiled value-class box holds it), and the companion's `d`
// and `e` are the x and y of a packed offset (x in the high 32 bits), `b` is Offset.Zero, `f` the sum of two. The boxed
// form is shape-only: the Offsets real Compose hands out are its own class.
package G0

/** Offset. */
class c_2(@JvmField val a: Long) {
    companion object {
        /** Offset.Zero, packed. */
        @JvmField
        val b: Long = 0L

        /** Offset(packed).x. */
        @JvmStatic
        fun d(packed: Long): Float = androidx.compose.ui.util.unpackFloat1(packed)

        /** Offset(packed).y. */
        @JvmStatic
        fun e(packed: Long): Float = androidx.compose.ui.util.unpackFloat2(packed)

        /** Offset(a) + Offset(b), packed. */
        @JvmStatic
        fun f(a: Long, b: Long): Long = androidx.compose.ui.util.packFloats(d(a) + d(b), e(a) + e(b))
    }
}
