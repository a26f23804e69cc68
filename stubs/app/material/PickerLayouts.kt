// Stand-in for material3's date picker body (the private SwitchableDateEntryContent: calendar or
// text input by display mode) in its compiled form. The library keeps that body private, so this
// hands on to the public DatePicker without title, headline or mode toggle, which draws the same
// body, mirroring the given values into its state and reporting its changes back.
package app.material

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import java.util.Locale

/** Date picker layouts called from compiled code. */
object PickerLayouts {
    /**
     * The picker body for [selectedMillis] and the month starting at [monthStartMillis] in [mode];
     * picks go to [onSelect] (Long?) and month changes to [onMonthChange] (Long).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    internal fun content(
        selectedMillis: Long?,
        monthStartMillis: Long,
        mode: DisplayMode,
        onSelect: Function1<*, *>,
        onMonthChange: Function1<*, *>,
        colors: PickerColors,
        yearRange: IntRange,
        formatter: PickerFormatter,
        selectableDates: SelectableDates,
        calendar: PickerSelection,
        composer: Composer,
        changed: Int,
    ) {
        compose(composer) {
            val select = rememberUpdatedState(onSelect as (Long?) -> Unit)
            val changeMonth = rememberUpdatedState(onMonthChange as (Long) -> Unit)
            val given = rememberUpdatedState(selectedMillis to monthStartMillis)
            // The calendar argument is ignored here: the state builds its own calendar from the
            // default locale, while material3's body draws with the calendar model it is handed.
            val state: DatePickerState = remember(yearRange, selectableDates) {
                DatePickerState(Locale.getDefault(), selectedMillis, monthStartMillis, yearRange, mode, selectableDates)
            }
            SideEffect {
                if (state.selectedDateMillis != selectedMillis) state.selectedDateMillis = selectedMillis
                if (state.displayedMonthMillis != monthStartMillis) state.displayedMonthMillis = monthStartMillis
                if (state.displayMode != mode) state.displayMode = mode
            }
            LaunchedEffect(state) {
                snapshotFlow { state.selectedDateMillis }.collect { if (it != given.value.first) select.value(it) }
            }
            LaunchedEffect(state) {
                snapshotFlow { state.displayedMonthMillis }.collect { if (it != given.value.second) changeMonth.value(it) }
            }
            DatePicker(
                state = state,
                dateFormatter = formatter,
                colors = colors,
                title = null,
                headline = null,
                showModeToggle = false,
            )
        }
    }
}
