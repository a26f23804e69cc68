/*
 * Click handler that clears the expanded flag and then runs the supplied action. Cases 0, 1, 6 and
 * any unlisted index write false into expanded directly, while cases 2 to 5 and 7 to 9 pass the
 * flag to SalonUi helpers instead. Every case calls action last.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.salon.SalonUi

class DismissThenInvokeAction(
    private val action: () -> Unit,
    private val expanded: MutableState<in Boolean>,
    private val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val fmt = ScheduleUi.DAY_FORMAT
                expanded.value = false
                action()
            }
            1 -> {
                expanded.value = false
                action()
            }
            2, 3, 4, 5 -> {
                SalonUi.setFlag(expanded, false)
                action()
            }
            6 -> {
                expanded.value = false
                action()
            }
            7, 8, 9 -> {
                SalonUi.clearFlag(expanded, false)
                action()
            }
            else -> {
                expanded.value = false
                action()
            }
        }
    }
}
