/*
 * Click handler that applies one action to editingTask through the task controller and then writes
 * to menuVisibleState. actionType 0 deletes the task and sets the state to null. Values 1, 2 and 3
 * submit the status "doing", "done" or "open" and set it to false. Any other value deletes and
 * sets false. For example, 2 calls submitTask(id, status = "done") and then sets false.
 */
package app.tags

import androidx.compose.runtime.MutableState
import app.cart2.AppRepository
import app.menu.ShiftTask

class TaskActionHandler(
    private val taskController: AppRepository,
    private val editingTask: ShiftTask,
    private val menuVisibleState: MutableState<Any?>,
    private val actionType: Int,
) : () -> Unit {
    override fun invoke() {
        // The id is read once, and every branch uses it.
        val taskId = editingTask.id
        when (actionType) {
            0 -> {
                taskController.deleteTask(taskId)
                menuVisibleState.value = null
            }

            1 -> {
                taskController.submitTask(taskId, status = "doing")
                menuVisibleState.value = false
            }

            2 -> {
                taskController.submitTask(taskId, status = "done")
                menuVisibleState.value = false
            }

            3 -> {
                taskController.submitTask(taskId, status = "open")
                menuVisibleState.value = false
            }

            else -> {
                taskController.deleteTask(taskId)
                menuVisibleState.value = false
            }
        }
    }
}
