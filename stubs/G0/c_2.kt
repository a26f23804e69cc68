// Stand-in for Compose ui-geometry's Offset under its minified name G0.c_2: the class is the boxed
// Offset (`a` its packed value, as the compiled value-class box holds it), and the companion's `d`
// and `e` are the x and y of a packed offset (x in the high 32 bits), `b` is Offset.Zero. The boxed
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
        fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        /** Offset(packed).y. */
        @JvmStatic
        fun e(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
