// Stand-in for the minified Kotlin collections helpers (X8.o_2): `d` createListBuilder(), `g`
// listOf(vararg), `f` listOf(element), `c` build() of a list builder.
package X8

/** CollectionsKt list helpers. */
object o_2 {
    /** createListBuilder(). */
    @JvmStatic
    fun d(): MutableList<Any?> = ArrayList()

    /** listOf(elements). */
    @JvmStatic
    fun <E> g(vararg elements: E): List<E> = elements.toList()

    /** listOf(element): a read-only list of the one element. */
    @JvmStatic
    fun <E> f(element: E): List<E> = listOf(element)

    /** builder.build(): a read-only copy. */
    @JvmStatic
    fun <E> c(builder: List<E>): List<E> = builder.toList()
}
