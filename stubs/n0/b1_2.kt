// Stand-in for material3's DatePicker defaults read as static fields under the minified name
// n0.b1_2: `b` is DatePickerDefaults.YearRange, `d` is DatePickerDefaults.AllDates.
package n0

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

@OptIn(ExperimentalMaterial3Api::class)
object b1_2 {
    /** DatePickerDefaults.YearRange. */
    @JvmField
    val b: IntRange = DatePickerDefaults.YearRange

    /** DatePickerDefaults.AllDates. */
    @JvmField
    val d: SelectableDates = DatePickerDefaults.AllDates
}
