// Stand-in for material3's internal CalendarModel, the calendar that the library's compiled date
// picker body is handed with its state.
package app.material

/** The date picker's calendar model. */
internal typealias PickerSelection = androidx.compose.material3.internal.CalendarModel
