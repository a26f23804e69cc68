package app.shop

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cart2.AuthViewModel
import app.menu.CartItem
import app.menu.saveLabels

/**
 * The label editor's save: puts the edited label into the labels (over the one with its id, else at
 * the end), stores the account's labels, and closes the editor ([selected] to null, [isNew] off).
 */
class ShopLambda(
    private val viewModel: AuthViewModel,
    private val isNew: MutableState<Boolean>,
    private val labels: State<List<CartItem>>,
    private val selected: MutableState<CartItem?>,
) : (CartItem) -> Unit {
    override fun invoke(label: CartItem) {
        val current = labels.value
        // Labels are matched by id: an existing one is replaced and keeps its position, and a new
        // one is appended.
        val updated = if (current.any { it.id == label.id }) {
            current.map { if (it.id == label.id) label else it }
        } else {
            current + label
        }
        // The editor closes only after the save call returns.
        viewModel.saveLabels(updated)
        isNew.value = false
        selected.value = null
    }
}
