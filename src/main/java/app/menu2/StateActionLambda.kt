package app.menu2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cart2.AuthViewModel
import app.menu.CartItem
import app.menu.saveLabels

/**
 * The label editor's delete: drops [label] from the labels, stores the account's labels, and
 * closes the editor ([selected] to null).
 */
class StateActionLambda(
    private val viewModel: AuthViewModel,
    private val labels: State<List<CartItem>>,
    private val label: CartItem,
    private val selected: MutableState<CartItem?>,
) : () -> Unit {
    override fun invoke() {
        // Filters by id, so every label with that id is dropped; an unknown id rewrites the same
        // list.
        viewModel.saveLabels(labels.value.filterNot { it.id == label.id })
        // Closes the editor right after handing over the save.
        selected.value = null
    }
}
