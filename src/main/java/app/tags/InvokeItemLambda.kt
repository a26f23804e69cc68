/*
 * Calls the stored action with the stored task every time it is invoked.
 */
package app.tags

import app.menu.ShiftTask

class InvokeItemLambda(private val action: (ShiftTask) -> Unit, private val item: ShiftTask, private val kind: Int) :
    () -> Unit {

    override fun invoke() {
        action(item)
    }
}
