/*
 * Saves edits to an item group on the IO dispatcher, then patches the matching entry in codesState
 * locally rather than reloading, and reports success.
 */
package app.cart2

import app.menu.ClientRecordSaver
import app.menu.ItemGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppRepository.updateItemsCoroutine(groupItem: ItemGroup, title: String, description: String, price: Boolean, rate: Double, status: String, enabled: Boolean) {
        val clientValue = tokenStore
        // The same trimmed title is saved and used in the local copy, so the two stay in line.
        val safeTitle = title.trim()
        withContext(Dispatchers.IO) { ClientRecordSaver(groupItem, safeTitle, description, price, rate, status, enabled, clientValue) }
        // Only entries whose id equals groupItem.id are replaced, and if none match the list keeps
        // its contents.
        val currentList = codesState.value.map {
            // Description is also used as the location id; the location name is looked up in
            // locationsState and kept unchanged if not found.
            if (it.id == groupItem.id) it.copy(
                name = safeTitle,
                locationId = description,
                locationName = locationsState.value.find { l -> l.id == description }?.name ?: it.locationName,
                price = price,
                rate = rate,
                serviceFeeType = status,
                isAvailable = enabled
            ) else it
        }
        codesState.value = currentList
        pageStateValue.value = getLocalizedMessages().successMessage
    }
