// Stand-in for material3's DatePickerStateImpl.Saver restore lambda under the minified multi-lambda
// class c0.n_2 (kind 13, holding the selectable dates and the calendar locale).
package c0

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import java.util.Locale

/** Lambda of kind [kind]; kind 13 restores a date picker state from its saved list. */
class n_2(private val first: Any?, private val kind: Int, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        13 -> {
            val saved = value as List<*>
            DatePickerState(
                locale = second as Locale,
                initialSelectedDateMillis = saved[0] as Long?,
                initialDisplayedMonthMillis = saved[1] as Long?,
                yearRange = IntRange(saved[2] as Int, saved[3] as Int),
                initialDisplayMode = if (saved[4] as Int == 1) DisplayMode.Input else DisplayMode.Picker,
                selectableDates = first as SelectableDates,
            )
        }
        else -> error("c0.n_2 kind $kind")
    }
}
