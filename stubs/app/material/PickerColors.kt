// Stand-in for androidx.compose.material3.DatePickerColors.
package app.material

/** Colors of the date picker. */
typealias PickerColors = androidx.compose.material3.DatePickerColors
