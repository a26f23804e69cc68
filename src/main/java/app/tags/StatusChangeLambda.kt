/*
 * Sets a task's status through AuthViewModel.updateTask according to kind. Kind 0 gives "doing",
 * kinds 1 and 3 give "done", and kind 2 and any other value give "open".
 */
package app.tags

import app.menu.ShiftTask
import app.cart2.AuthViewModel

class StatusChangeLambda(private val repository: AuthViewModel, private val item: ShiftTask, private val kind: Int) :
    () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> repository.updateTask(item.id, status = "doing")
            1 -> repository.updateTask(item.id, status = "done")
            2 -> repository.updateTask(item.id, status = "open")
            3 -> repository.updateTask(item.id, status = "done")
            else -> repository.updateTask(item.id, status = "open")
        }
    }
}
