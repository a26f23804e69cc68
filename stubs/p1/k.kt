// Stand-in for Compose ui-unit's IntSize under its minified name p1.k: a packed size `a` (width in the
// high 32 bits); the companion's `a` is the equality of two packed sizes (IntSize.equals-impl0).
// IntSize's own constructor and packed value are not public, so the box is this class.
package p1

/** IntSize, holding the packed size [a]. */
@JvmInline
value class k(val a: Long) {
    companion object {
        /** Whether the packed sizes [first] and [second] are equal. */
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second
    }
}
