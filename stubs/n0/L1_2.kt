// Stand-in for material3's DatePickerDefaults object under its minified name n0.L1_2 (`a` is the
// INSTANCE field).
package n0

import androidx.compose.material3.DatePickerDefaults

/** DatePickerDefaults. */
object L1_2 {
    /** DatePickerDefaults. */
    @JvmField
    val a: DatePickerDefaults = DatePickerDefaults
}
