/*
 * Builds a client record for the trimmed title at the next sort index on the IO dispatcher, then
 * reports success and reloads the list.
 */
package app.cart2

import app.menu.ClientRecordCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppRepository.nextIndexCoroutine(title: String, description: String?, price: Boolean, rate: Double, status: String?, enabled: Boolean) {
        // A null sortIndex counts as 0, and an empty list gives index 0.
        val index = (codesState.value.maxOfOrNull { it.sortIndex ?: 0 } ?: -1) + 1
        val safeTitle = title.trim()
        val ids = codesState.value.map { it.id }.toSet()
        val clientValue = tokenStore
        withContext(Dispatchers.IO) { ClientRecordCreator(clientValue, ids, safeTitle, description, index, price, rate, status, enabled) }
        pageStateValue.value = getLocalizedMessages().successMessage
        reloadList()
    }
