/*
 * Item content for an indexed lazy list: for each index it draws tasks[index] through
 * ShiftBoardUi.taskRow. It passes the shared labels, location strings, controller and itemContent
 * callback.
 */
package app.tags

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.analytics.screen.ShiftBoardUi
import app.cart2.AppRepository
import app.i18n.ButtonStrings
import app.menu.ShiftTask

class TaskListItemContent(
    private val tasks: List<ShiftTask>,
    private val taskLabels: Map<String, String>,
    private val onShiftLocation: ButtonStrings,
    private val taskController: AppRepository,
    private val itemContent: (ShiftTask) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // tasks[index] throws IndexOutOfBoundsException if the list was given more items than
        // tasks holds. The changed flags passed on are a fixed constant rather than the changed
        // value this method receives.
        ShiftBoardUi.taskRow(
            task = tasks[index],
            taskLabels = taskLabels,
            onShiftLocation = onShiftLocation,
            taskController = taskController,
            itemContent = itemContent,
            composer = composer,
            changed = 4168,
        )
    }
}
