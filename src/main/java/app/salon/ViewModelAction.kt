package app.salon

import app.cart2.AdminViewModel
import app.cart2.signOutCoroutine

/** The account panel's action (kind 9): signs the user out through the view model. */
class ViewModelAction(private val viewModel: AdminViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> viewModel.launchAction { viewModel.signOutCoroutine() }
        }
    }
}
