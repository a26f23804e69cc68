// Stand-in for Compose ui-unit's IntSize under its minified name p1.k: `a` is the equality of two
// packed sizes (IntSize.equals-impl0).
package p1

/** IntSize. */
object k {
    /** Whether the packed sizes [first] and [second] are equal. */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
