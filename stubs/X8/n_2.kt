// Stand-in for the minified Kotlin collections helpers (X8.n_2): `J` is CollectionsKt.plus(list,
// element), taking the element first, as both callers pass it; `U` is Iterable.toSet().
package X8

/** CollectionsKt list helpers. */
object n_2 {
    /** list + element: a new read-only list with element appended. */
    @JvmStatic
    fun <E> J(element: E, list: Collection<E>): List<E> = list + element

    /** iterable.toSet(). */
    @JvmStatic
    fun <E> U(iterable: Iterable<E>): Set<E> = iterable.toSet()
}
