package app.ui

import app.cart2.AuthViewModel
import app.menu.ShiftTask
import app.tags.updateTask

/** Moves a shift task to [status] ("open", "doing" or "done"). */
fun AuthViewModel.updateTaskStatus(task: ShiftTask, status: String) {
    // Only the task's id is sent; no other field of task is read here.
    updateTask(task.id, status)
}
