/*
 * Removes the item from the token store and from the in-memory codes list, then shows the done
 * message.
 */
package app.cart2

class RemoveItemCall(private val viewModel: AppRepository, private val itemId: String) {
    suspend operator fun invoke() {
        viewModel.tokenStore.removeItem(itemId)
        viewModel.codesState.value = viewModel.codesState.value.filterNot { it.id == itemId }

        viewModel.pageStateValue.value = viewModel.getLocalizedMessages().done
    }
}
