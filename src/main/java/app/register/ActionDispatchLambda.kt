package app.register

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.cart2.AuthViewModel
import app.cart2.SaveEntryJob
import app.menu.DishProductAttrs
import app.menu.ProductDraft
import kotlinx.coroutines.launch

/**
 * The dish save button's action (TopBarContent kind 1): saves [draft] into category [categoryId]
 * (a new dish is created, a stored one gets the fields changed since [originalState]), then its
 * stock attributes ([attrsState]) into the inventory, reloads the menu, then calls [onDone]. Nothing happens without
 * a draft.
 */
class ActionDispatchLambda(
    val draft: ProductDraft?,
    val viewModel: AuthViewModel,
    val categoryId: String,
    val attrsState: MutableState<*>,
    val originalState: MutableState<*>,
    val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val updated = draft ?: return
        viewModel.viewModelScope.launch {
            // The saving flag is set before any work and cleared in finally, so a failed save does
            // not leave the button busy.
            viewModel.productSavingState.value = true
            try {
                // Without a stored original, the draft is compared with itself.
                val original = originalState.value as ProductDraft? ?: updated
                viewModel.saveDraft(original, updated, categoryId)
                (attrsState.value as DishProductAttrs?)?.let { SaveEntryJob(viewModel, updated, it).run() }
                // The menu is reloaded only after both the dish and its stock attributes are
                // saved.
                viewModel.loadDashboard()
            } finally {
                viewModel.productSavingState.value = false
            }
            // onDone runs only after a save that did not throw; a failure skips it and the dialog
            // stays open.
            onDone()
        }
    }
}
