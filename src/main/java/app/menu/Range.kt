/*
 * Holds a from/to span, optional months, and the previous span's bounds.
 */
package app.menu

data class Range(val from: String, val to: String, val months: List<String>?, val prevFrom: String, val prevTo: String)
