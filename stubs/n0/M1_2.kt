// Stand-in for material3's DatePickerState under its minified name n0.M1_2 (a typealias, so the
// state a date picker remembers passes); its minified `b()` (selectedDateMillis) is an extension in
// the calling package (stubs/app/shop/ActionLibraryMembers.kt).
package n0

/** DatePickerState. */
typealias M1_2 = androidx.compose.material3.DatePickerState
