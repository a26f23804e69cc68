/*
 * Helpers that treat a slice of an object array, starting at a given offset, as a collection:
 * comparing it to a list, rendering it as text, and nulling a range of slots.
 */
package app.analytics.screen

fun rangeEquals(a: Array<Any?>, rStart: Int, size: Int, list: List<Any?>): Boolean {
    if (size != list.size) return false
    for (i in 0 until size) {
        if (a[rStart + i] != list[i]) {
            return false
        }
    }
    return true
}

fun arrayToString(a: Array<Any?>, rStart: Int, size: Int, thisCollection: Collection<*>): String {
    val sb = StringBuilder(2 + 3 * size)
    sb.append("[")
    for (i in 0 until size) {
        if (i > 0) sb.append(", ")
        val element = a[rStart + i]
        // The identity check stops a collection that contains itself from recursing into its own
        // string form.
        if (element === thisCollection) sb.append("(this Collection)") else sb.append(element)
    }
    sb.append("]")
    return sb.toString()
}

fun clearRange(rFrom: Int, rTo: Int, a: Array<Any?>) {
    for (i in rFrom until rTo) {
        a[i] = null
    }
}
