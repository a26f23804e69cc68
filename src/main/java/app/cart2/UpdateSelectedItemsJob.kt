/*
 * Replaces the profileState category whose id matches item, sends the new list to
 * updateCustomMenus and shows success.
 */
package app.cart2

import app.menu.CustomMenu

class UpdateSelectedItemsJob(private val viewModel: AuthViewModel, private val item: CustomMenu) {
    suspend fun run() {
        val value = viewModel.profileState.value

        // With no matching id the list is saved unchanged.
        viewModel.profileState.set(null, value.map { category ->
            if (category.id != item.id) {
                category
            } else {
                item
            }
        })

        val value1 = viewModel.profileState.value

        viewModel.taskRepository.updateCustomMenus(value1)

        viewModel.pageStateValue.set(viewModel.getLocalizedMessages().successMessage)
    }
}
