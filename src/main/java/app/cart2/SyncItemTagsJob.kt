/*
 * Saves a draft as a menu item by create, full update or diff update, then shows success, reloads
 * the dashboard and calls onDone.
 */
package app.cart2

import app.menu.ProductDraft

class SyncItemTagsJob(private val viewModel: AuthViewModel, private val existing: ProductDraft?, private val id: String, private val entry: ProductDraft, private val onDone: () -> Unit) {
    suspend fun run() {
        // No existing draft: create it, named after the matching category or null.
        if (existing == null) {
            val name = viewModel.mapStateValue.value.firstOrNull {
                it.id == id
            }?.name
            val json = TaskMapper.toJson(entry, AuthViewModel.currentUtcTimestamp())
            viewModel.taskRepository.createMenuItem(id, name, json)
        } else if (existing.groupId == null) {
            val json = TaskMapper.toJson(entry, AuthViewModel.currentUtcTimestamp())
            viewModel.taskRepository.fullUpdateMenuItem(id, entry.id, json)
        } else {
            val diff = TaskMapper.diff(existing, entry)
            // An empty diff sends nothing, yet success and onDone still follow.
            if (diff.content.isNotEmpty()) {
                viewModel.taskRepository.updateMenuItem(id, entry.id, diff)
            }
        }
        viewModel.pageStateValue.set(viewModel.getLocalizedMessages().successMessage)
        viewModel.loadDashboard()
        onDone()
    }
}
