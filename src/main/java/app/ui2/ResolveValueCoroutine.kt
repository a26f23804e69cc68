/*
 * Resolves the current text through storage on the IO dispatcher, uploads the result for the
 * product, and hands an updated copy to onResult. loadingState is cleared on each path.
 */
package app.ui2

import app.cart2.AuthViewModel
import app.menu.MenuProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

class ResolveValueCoroutine(
    private val viewModel: AuthViewModel,
    private val state: MutableState<String>,
    private val product: MenuProduct,
    private val onResult: (MenuProduct) -> Unit,
    private val loadingState: MutableState<Boolean>
) {

    suspend fun run(scope: CoroutineScope) {
        val cached = runCatching {
            withContext(Dispatchers.IO) {
                viewModel.storage.resolve(state.value)
            }
        }.getOrNull()

        // A failed or null resolve stops here without calling onResult.
        if (cached == null) {
            loadingState.value = false
            return
        }

        val uploaded = runCatching {
            viewModel.storage.upload(
                owner = product.id,
                tag = cached
            )
        }.getOrNull()

        // The pair's first element becomes computeAliasLabel and its second becomes
        // computeAliasIndex; a failed upload skips onResult.
        if (uploaded != null) {
            onResult(
                product.copy(
                    aliasStatus = 1,
                    computeAliasIndex = uploaded.second,
                    computeAliasLabel = uploaded.first
                )
            )
        }

        loadingState.value = false
    }
}
