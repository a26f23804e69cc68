/*
 * Saves custom menus through DishFlagsSaveCoroutine on the IO dispatcher, then publishes them to
 * regionState and shows success.
 */
package app.cart2

import app.menu.CustomMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveItemListJob(private val viewModel: AuthViewModel, private val items: ArrayList<CustomMenu>) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            DishFlagsSaveCoroutine(
                items = items,
                primaryLoader = viewModel.primaryLoader
            ).invoke()
        }

        // Set after the save, so a throwing save leaves regionState unchanged.
        viewModel.regionState.set(items)
        viewModel.pageStateValue.set(viewModel.getLocalizedMessages().successMessage)
    }
}
