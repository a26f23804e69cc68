/*
 * Loads the draft for tagName via PeriodSyncTask on the IO dispatcher, sets enabled and title,
 * saves it with a description and reloads the dashboard.
 */
package app.cart2

import app.menu.PeriodSyncTask
import app.menu.ProductDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateEntryJob(private val viewModel: AuthViewModel, private val tagName: String, private val enabled: Boolean, private val title: String?, private val description: String?) {
    suspend fun invoke() {
        val categories = viewModel.mapStateValue.value

        // Flattens items of every category so one search spans them all.
        val all = buildList {
            categories.forEach { category ->
                addAll(category.items)
            }
        }

        // The first match, or null, is passed to PeriodSyncTask as existing.
        val tag = all.firstOrNull { it.dishId == tagName }

        val original: ProductDraft = withContext(Dispatchers.IO) {
            PeriodSyncTask(
                taskRepo = viewModel.taskRepository,
                id = tagName,
                existing = tag
            ).invoke()
        }

        // title is copied even when null, so a null argument clears the stored title.
        val updated = original.copy(
            enabled = enabled,
            title = title
        )
        // Falls back to the stored value, then to an empty string
        val desc = description ?: original.description ?: ""

        viewModel.saveTaskRecord(original, updated, desc)
        viewModel.loadDashboard()
    }
}
