/*
 * Click handler that either moves a schedule date or toggles a view mode, depending on caseIndex.
 * Cases 0 and 1 need uiState to hold a ScheduleState, and every other case needs a String; a value
 * of any other type makes the cast throw.
 */
package app.ui

import androidx.compose.runtime.State
import app.cart2.HomeViewModel
import app.schedule.ScheduleState

class NavigationAction(
    private val viewModel: HomeViewModel,
    private val uiState: State<Any?>,
    private val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val vm = viewModel.salon()
                val fmt = ScheduleUi.DAY_FORMAT
                val date = (uiState.value as ScheduleState).date.minusDays(1L)
                vm.setDate(date)
            }
            1 -> {
                val vm = viewModel.salon()
                val fmt = ScheduleUi.DAY_FORMAT
                val date = (uiState.value as ScheduleState).date.plusDays(1L)
                vm.setDate(date)
            }
            else -> {
                val value = uiState.value as String
                val next = "kanban"
                // Only an exact match of kanban becomes list; any other value, for example list,
                // becomes kanban.
                val mode = if (value == next) "list" else "kanban"
                viewModel.saveViewMode(mode)
            }
        }
    }
}
