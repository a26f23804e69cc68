// Stand-in for androidx.compose.material3.DatePickerFormatter.
package app.material

/** Date formats of the date picker. */
typealias PickerFormatter = androidx.compose.material3.DatePickerFormatter
