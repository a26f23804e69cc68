// Stand-in for the minified Kotlin collections helpers (X8.n_2): `J` is CollectionsKt.plus(list,
// element), taking the element first, as both callers pass it; `U` is Iterable.toSet(), `G` List.lastOrNull().
package X8

/** CollectionsKt list helpers. */
object n_2 {
    /** list + element: a new list with element appended (an ArrayList, as the library's is). */
    @JvmStatic
    fun <E> J(element: E, list: Collection<E>): ArrayList<E> = ArrayList<E>(list.size + 1).apply { addAll(list); add(element) }

    /** iterable.toSet(). */
    @JvmStatic
    fun <E> U(iterable: Iterable<E>): Set<E> = iterable.toSet()

    /** list.lastOrNull(). */
    @JvmStatic
    fun <E> G(list: List<E>): E? = list.lastOrNull()
}
