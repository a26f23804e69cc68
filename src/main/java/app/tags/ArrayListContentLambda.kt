/*
 * Holds a task list and what is needed to draw it, and on each invoke passes them with the
 * composer to ShiftBoardUi.TaskCardList when kind is 0, or to ShiftBoardUi.TaskRowList for any
 * other kind. The changed argument is not used.
 */
package app.tags

import app.analytics.screen.ShiftBoardUi
import app.i18n.ButtonStrings
import app.menu.ShiftTask
import app.cart2.AuthViewModel
import p0.p_2
import p0.q_2

class ArrayListContentLambda(
    items: ArrayList<*>,
    private val map: Map<*, *>,
    private val owner: ButtonStrings,
    private val repository: AuthViewModel,
    private val onAction: (ShiftTask) -> Unit,
    private val flags: Int,
    private val kind: Int
) : (p_2, Int) -> Unit {
    private val items: List<*> = items

    override fun invoke(composer: p_2, changed: Int) {
        when (kind) {
            0 -> {
                // Bit 0 is forced on before q_2.S, so stored flags of 6 become 7.
                val updatedFlags = q_2.S(flags or 1)
                // This cast cannot fail, because the private field is only ever assigned from the
                // ArrayList constructor parameter.
                val list = items as ArrayList<*>
                ShiftBoardUi.TaskCardList(list, map, owner, repository, onAction, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = q_2.S(flags or 1)
                val list = items as ArrayList<*>
                ShiftBoardUi.TaskRowList(list, map, owner, repository, onAction, composer, updatedFlags)
            }
        }
    }
}
