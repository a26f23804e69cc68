package app.editor

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.cart2.AuthViewModel
import app.i18n.ButtonStrings
import app.menu.ProductDraft

/**
 * The dish dialog's top bar (PanelContentLambda's Scaffold topBar): "new dish" for [productId] null,
 * else "edit"; a close button calling [onClose]; and the dish save button ([TopBarContent] kind 1),
 * which saves [draft] into [categoryId] against [originalState] with the stock attributes in
 * [attrsState].
 */
class TopBarContentLambda(
    val productId: String?,
    val strings: ButtonStrings,
    val draft: ProductDraft?,
    val viewModel: AuthViewModel,
    val onClose: () -> Unit,
    val categoryId: String,
    val attrsState: MutableState<*>,
    val originalState: MutableState<*>,
) : Function2<Composer, Int, Unit> {
    /**
     * TopAppBar needs the experimental opt-in; the unchecked cast is the call of the bar lambda at
     * the end.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip check as the tab row: unchanged input on a composer that may skip leaves the
        // whole bar as it was.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The title is chosen at composition from productId, null meaning a new dish. The save
        // button composes in the bar's actions row, given that row scope, and the caller's changed
        // flags go on to the bar.
        val bar: @Composable () -> Unit = {
            TopAppBar(
                title = { Text(if (productId == null) strings.newDish else strings.edit) },
                navigationIcon = {
                    IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = strings.close) }
                },
                actions = {
                    TopBarContent(draft, viewModel, categoryId, attrsState, originalState, onClose, strings)
                        .invoke(this, currentComposer, 0)
                },
            )
        }
        (bar as (Composer, Int) -> Unit)(composer, changed)
    }
}
