package app.tags

import app.cart2.AppRepository
import app.cart2.CreateTask
import app.cart2.DeleteTask
import app.cart2.UpdateTaskCall

// The task editor's calls on the view model (TaskEditorSubmit, TaskActionHandler), each launched
// as one of the board jobs.

/** Adds a task with its note, tags, priority and due date to the selected location's board. */
internal fun AppRepository.call(title: String, note: String, tags: List<String>, priority: String, dueDate: String) {
    // CreateTask's fifth argument is always null from this call. The work runs through
    // launchAction like the other board calls.
    launchAction { CreateTask(this@call, title, note, tags, null, priority, dueDate) }
}

/** Changes a task; a field left null stays as it is. */
internal fun AppRepository.submitTask(
    taskId: String,
    title: String? = null,
    note: String? = null,
    tags: List<String>? = null,
    status: String? = null,
    priority: String? = null,
    dueDate: String? = null,
) {
    // Fields left null go through as null, and the last argument is always null.
    launchAction { UpdateTaskCall(this@submitTask, taskId, title, note, tags, status, priority, dueDate, null) }
}

/** Deletes a task from the selected location's board. */
internal fun AppRepository.deleteTask(taskId: String) {
    // Runs through launchAction, like create and update.
    launchAction { DeleteTask(this@deleteTask, taskId) }
}

/** Moves a task to [status] ("open", "doing" or "done"). */
internal fun AppRepository.updateTask(taskId: String, status: String) = submitTask(taskId, status = status)
