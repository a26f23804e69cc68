package app.screens

import app.analytics.screen.showCategoryDialog
import app.cart2.AuthViewModel

/** The dish dialog under the name ComposableDispatcher (kind 8) restarts it by. */
object ConfirmUi {
    /** [showCategoryDialog]: the dish [productId] (null for a new dish) in [categoryId]. */
    fun ConfirmPanel(
        viewModel: AuthViewModel,
        categoryId: String,
        productId: String?,
        onClose: () -> Unit,
        composer: p0.p_2,
        changed: Int,
    ) = showCategoryDialog(viewModel, categoryId, productId, onClose, composer, changed)
}
