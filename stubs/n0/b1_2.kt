// Stand-in for material3's DatePicker defaults read as static fields under the minified name
// n0.b1_2: `b` is DatePickerDefaults.YearRange, `d` is DatePickerDefaults.AllDates. The R8-merged class
// also has a composable b(index, modifier) (app.editor.SectionContent kind 4): shape only, nothing in the app runs it.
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

    @Suppress("UNUSED_PARAMETER")
    fun b(index: Int, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) = Unit
}
