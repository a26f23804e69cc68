// Stand-in for the minified Kotlin CollectionsKt (X8.p_2): `l` is collectionSizeOrDefault(default),
// the size of a Collection or [default] for any other Iterable.
package X8

/** CollectionsKt size helper. */
object p_2 {
    /** iterable.collectionSizeOrDefault(default). */
    @JvmStatic
    fun l(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
