/*
 * Removes an item from the menu list and saves the list. If that item was the selected one, it
 * also clears the selection and the busy flag.
 */
package app.cart2

internal class RemoveItemAndSelectionCall(
    private val viewModel: AppRepository,
    private val itemId: String,
) {
    suspend operator fun invoke() {
        viewModel.profileState.value = viewModel.profileState.value.filterNot { it.id == itemId }

        // The selection is cleared only when it points at the removed item, so other selections
        // survive.
        if (viewModel.alertState.value == itemId) {
            viewModel.alertState.value = null

            val boolean = false
            viewModel.profileBusyState.value = boolean
        }
        val obj = viewModel.profileState.value
        viewModel.taskRepository.updateCustomMenus(obj)
        viewModel.pageStateValue.value = viewModel.getLocalizedMessages().done
    }
}
