// Stand-in for material3's DatePickerColors under its minified name n0.Z0_2.
package n0

/** DatePickerColors. */
typealias Z0_2 = androidx.compose.material3.DatePickerColors
