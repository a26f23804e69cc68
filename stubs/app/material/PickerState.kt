// Stand-in for material3's date picker state as the library's compiled date picker body reads it
// (DatePickerState: selected date, displayed month, display mode, year range, selectable dates).
package app.material

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** A DatePickerState seen through the members compiled picker code uses. */
class PickerState(val state: DatePickerState) {
    /** The displayed month, observed as state. */
    val displayedMonth: State<CalendarMonth> = derivedStateOf { CalendarMonth(state.displayedMonthMillis) }

    /** DatePickerState.yearRange. */
    val yearRange: IntRange get() = state.yearRange

    /** DatePickerState.selectableDates. */
    val selectableDates: SelectableDates get() = state.selectableDates

    /** DatePickerState.selectedDateMillis (UTC start of the selected day, or null). */
    fun selectedMillis(): Long? = state.selectedDateMillis

    /** DatePickerState.displayMode. */
    fun mode(): DisplayMode = state.displayMode
}
