package app.cart2

import app.menu.DishProductAttrs
import app.menu.ProductDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveEntryJob(private val viewModel: AuthViewModel, private val entry: ProductDraft, private val request: DishProductAttrs) {
    suspend fun run() {
        val repository = viewModel.taskRepository

        // The sync runs on the IO dispatcher; the caller resumes only after it completes.
        withContext(Dispatchers.IO) {
            // The draft id is passed as weatherId, and the request supplies the settings.
            MenuProductSync(
                taskRepo = repository,
                weatherId = entry.id,
                isNew = entry.isNew,
                shortName = entry.shortName,
                translations = entry.translations,
                settings = request
            ).invoke()
        }
    }
}
