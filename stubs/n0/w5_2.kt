// Stand-in for material3's SelectableDates under its minified name n0.w5_2.
package n0

/** SelectableDates. */
typealias w5_2 = androidx.compose.material3.SelectableDates
