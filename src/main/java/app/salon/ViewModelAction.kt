package app.salon

import app.cart2.AdminViewModel
import androidx.lifecycle.viewModelScope
import app.cart2.signOutCoroutine
import kotlinx.coroutines.launch

/** The account panel's action (kind 9): signs the user out through the view model. */
class ViewModelAction(private val viewModel: AdminViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind signs out. The view model's scope keeps the sign-out running after the panel
        // leaves.
        when (kind) {
            // Not launchAction: that one runs requests under the saving flag.
            else -> viewModel.viewModelScope.launch { viewModel.signOutCoroutine() }
        }
    }
}
