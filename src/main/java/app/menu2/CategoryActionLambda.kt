/*
 * Wraps one dish action as a no-argument callback whose behavior is picked by mode. Modes 0 and 1
 * queue a MoveItemJob on the view model for the given category and dish, with the flag set to true
 * or false. Any other mode queues a RenameListCall instead.
 */
package app.menu2

import app.cart2.AuthViewModel
import app.cart2.MoveItemJob
import app.cart2.RenameListCall
import app.menu.CategorySummary
import app.menu.DishSummary

internal class CategoryActionLambda(private val viewModel: AuthViewModel, private val category: CategorySummary?, private val item: DishSummary, private val mode: Int) :
    Function0<Unit> {

    // Mode 2 shorthand: acts on the item's own category when set, else on [category].
    constructor(viewModel: AuthViewModel, item: DishSummary, category: CategorySummary?) : this(viewModel, category, item, 2)

    override fun invoke() {
        // Modes 0 and 1 need a non-null category, because its id is read with a non-null
        // assertion.
        when (mode) {
            0 -> {
                val categoryId = category!!.id
                val dishId = item.dishId
                viewModel.runUserAction(MoveItemJob(viewModel, true, categoryId, dishId))
            }
            1 -> {
                val categoryId = category!!.id
                val dishId = item.dishId
                viewModel.runUserAction(MoveItemJob(viewModel, false, categoryId, dishId))
            }
            else -> viewModel.runUserAction(RenameListCall(viewModel, item.categoryId ?: category!!.id, item.dishId))
        }
    }
}
