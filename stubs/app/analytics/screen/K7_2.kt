// Stand-in for the R8 outline of kotlin.comparisons.compareValues as the app's comparators
// (app.menu.SortComparator, auth.FileAgeComparator) call it with boxed sort keys.
package app.analytics.screen

object K7_2 {
    /** compareValues: nulls first, else natural order. */
    @JvmStatic
    fun a(first: Comparable<*>?, second: Comparable<*>?): Int = compareValues(first, second)
}
