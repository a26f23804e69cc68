// Stand-in for material3's DatePickerStateImpl.Saver save lambda under the minified lambda holder
// n0.K0_2 (`s0` is its singleton): a date picker state as the list of its selected date, displayed
// month, year range ends and display mode.
package n0

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.runtime.saveable.SaverScope

/** Lambda singletons. */
object K0_2 {
    /** The save lambda of the date picker state saver. */
    @JvmField
    val s0: SaverScope.(DatePickerState) -> List<Any?> = { state ->
        listOf(
            state.selectedDateMillis,
            state.displayedMonthMillis,
            state.yearRange.first,
            state.yearRange.last,
            if (state.displayMode == DisplayMode.Input) 1 else 0,
        )
    }
}
