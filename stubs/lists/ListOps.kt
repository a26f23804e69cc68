// Stand-in for a library list helper: removes the elements the predicate refuses (retainAll).
package lists

object ListOps {
    fun filterInPlace(list: MutableList<Any?>, predicate: (Any?) -> Boolean) { list.retainAll(predicate) }
}
