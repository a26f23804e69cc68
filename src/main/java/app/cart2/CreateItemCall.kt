/*
 * Appends a new custom menu item built from the given text, selects it, and saves the whole menu
 * list.
 */
package app.cart2

import app.menu.CustomMenu

internal class CreateItemCall(private val viewModel: AppRepository, private val text: String) {
    suspend operator fun invoke() {
        val now = System.currentTimeMillis()
        // The id is the current millisecond time in base 36, so two items created in the same
        // millisecond get the same id.
        val id = "cm_${now.toString(36)}"
        // Place the new item after the highest existing sort order.
        val sortOrder = (viewModel.profileState.value
            .maxOfOrNull { it.sortOrder ?: 0 } ?: 0) + 1
        val item = CustomMenu(
            id = id,
            label = text.trim(),
            sortOrder = sortOrder,
            createdAt = AppRepository.currentUtcTimestamp(),
        )
        viewModel.profileState.value = viewModel.profileState.value + item
        // Marks the new item as selected before the list is saved.
        viewModel.alertState.value = id
        viewModel.taskRepository.updateCustomMenus(viewModel.profileState.value)
        viewModel.pageStateValue.value = viewModel.getLocalizedMessages().done
    }
}
