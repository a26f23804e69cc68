// Stand-in for the fictional name collections.CollectionHelpers: kotlin.collections'
// throwIndexOverflow(), which compiled forEachIndexed loops call when the index overflows.
package collections

/** CollectionsKt helpers. */
object CollectionHelpers {
    /** throwIndexOverflow(). */
    fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }
}
