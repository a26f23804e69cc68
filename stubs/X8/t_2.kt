// Stand-in for the minified Kotlin CollectionsKt (X8.t_2): `o` is MutableCollection.addAll(iterable).
package X8

object t_2 {
    @JvmStatic
    fun <E> o(collection: MutableCollection<E>, elements: Iterable<E>): Boolean = collection.addAll(elements)
}
