// Stand-in for material3's DatePickerFormatter under its minified name n0.f1_2.
package n0

/** DatePickerFormatter. */
typealias f1_2 = androidx.compose.material3.DatePickerFormatter
