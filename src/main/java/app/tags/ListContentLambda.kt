/*
 * Does the same job as ArrayListContentLambda for a single task. On invoke it passes the task,
 * map, strings, view model, action and composer to ShiftBoardUi.TaskCard when kind is 0, or to
 * ShiftBoardUi.TaskRow otherwise. It also passes the stored flags with bit 0 set.
 */
package app.tags

import app.analytics.screen.ShiftBoardUi
import app.i18n.ButtonStrings
import app.menu.ShiftTask
import app.cart2.AuthViewModel
import p0.p_2
import p0.q_2

class ListContentLambda(
    private val item: ShiftTask,
    private val map: Map<*, *>,
    private val owner: ButtonStrings,
    private val repository: AuthViewModel,
    private val onAction: (ShiftTask) -> Unit,
    private val flags: Int,
    private val kind: Int
) : (p_2, Int) -> Unit {
    override fun invoke(composer: p_2, changed: Int) {
        when (kind) {
            0 -> {
                val updatedFlags = q_2.S(flags or 1)
                ShiftBoardUi.TaskCard(item, map, owner, repository, onAction, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = q_2.S(flags or 1)
                ShiftBoardUi.TaskRow(item, map, owner, repository, onAction, composer, updatedFlags)
            }
        }
    }
}
