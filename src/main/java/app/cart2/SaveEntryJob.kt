/*
 * Syncs a product draft to the task repository by running MenuProductSync on the IO dispatcher,
 * with the request as product details.
 */
package app.cart2

import app.menu.DishProductAttrs
import app.menu.MenuProductSync
import app.menu.ProductDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveEntryJob(private val viewModel: AuthViewModel, private val entry: ProductDraft, private val request: DishProductAttrs) {
    suspend fun run() {
        val repository = viewModel.taskRepository

        // run suspends until the sync finishes; an exception from invoke propagates to the caller.
        withContext(Dispatchers.IO) {
            // The draft id is the product id, and the request supplies the product details.
            MenuProductSync(
                repository = repository,
                productId = entry.id,
                isNew = entry.trackStock,
                productName = entry.name,
                nameTranslations = entry.nameTranslations,
                productDetails = request
            ).invoke()
        }
    }
}
