/*
 * Save callback for the task editor; it receives the title, note, tags, priority and due date.
 * When isNewTask is true, the fields go to taskController.call with no id. Otherwise, submitTask
 * receives editingTask's id along with the fields. In both cases editorVisibleState is then
 * cleared to null.
 */
package app.tags

import androidx.compose.runtime.MutableState
import app.cart2.AppRepository
import app.menu.ShiftTask

class TaskEditorSubmit(
    private val taskController: AppRepository,
    private val editingTask: ShiftTask,
    private val isNewTask: MutableState<Boolean>,
    private val editorVisibleState: MutableState<ShiftTask?>,
) : (String, String, List<String>, String, String) -> Unit {
    override fun invoke(
        title: String,
        note: String,
        taskTags: List<String>,
        priority: String,
        dueDate: String,
    ) {
        // The flag is read when the callback runs, not when it is built. When it is true,
        // editingTask is not used.
        if (isNewTask.value) {
            taskController.call(
                title,
                note,
                taskTags,
                priority = priority,
                dueDate = dueDate,
            )
        } else {
            taskController.submitTask(
                editingTask.id,
                title,
                note,
                taskTags,
                priority = priority,
                dueDate = dueDate,
            )
        }
        // This runs after either branch, so the editor state is cleared whether the task was new
        // or existing.
        editorVisibleState.value = null
    }
}
