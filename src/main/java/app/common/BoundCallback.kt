package app.common

import app.analytics.screen.deleteCode
import app.cart2.AuthViewModel
import app.menu.ItemGroup

/** A view-model action bound to one item; kind 13 (the only one built) deletes the code [item]. */
class BoundCallback(
    private val viewModel: AuthViewModel,
    private val kind: Int,
    private val item: Any?,
) : () -> Unit {
    override fun invoke() {
        // kind is not checked; item must be an ItemGroup or the cast throws.
        when (kind) {
            else -> viewModel.deleteCode(item as ItemGroup)
        }
    }
}
