// Stand-in for the minified Kotlin SetsKt (X8.F_2): `b` is Set.plus(iterable), a new set of both.
package X8

object F_2 {
    @JvmStatic
    fun <E> b(set: Set<E>, elements: Iterable<E>): Set<E> = set + elements
}
