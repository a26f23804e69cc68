// Stand-in for the init lambda of material3's rememberDatePickerState under the minified name
// n0.K1_2: builds the DatePickerState from the remembered inputs.
package n0

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import java.util.Locale

/** `{ DatePickerState(locale, selected, displayedMonth, yearRange, displayMode, selectableDates) }`. */
class K1_2(
    private val initialSelectedDateMillis: Long?,
    private val initialDisplayedMonthMillis: Long?,
    private val yearRange: IntRange,
    private val initialDisplayMode: Int,
    private val selectableDates: SelectableDates,
    private val locale: Locale,
) : () -> DatePickerState {
    override fun invoke(): DatePickerState = DatePickerState(
        locale = locale,
        initialSelectedDateMillis = initialSelectedDateMillis,
        initialDisplayedMonthMillis = initialDisplayedMonthMillis,
        yearRange = yearRange,
        initialDisplayMode = if (initialDisplayMode == 1) DisplayMode.Input else DisplayMode.Picker,
        selectableDates = selectableDates,
    )
}
