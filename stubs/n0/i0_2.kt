// Stand-in for material3's internal date picker StateData under its minified name n0.i0_2: the
// month the picker shows ([displayedMonth], 1-12), which the year picker keeps when it jumps to a
// year.
package n0

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/** The date picker's displayed month. */
class i0_2(displayedMonth: Int) {
    /** The displayed month of the year, 1-12. */
    var displayedMonth by mutableIntStateOf(displayedMonth)
}
