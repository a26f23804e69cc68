package app.cart2

import app.menu.ProductDraft
import data.ApiRepository
import kotlinx.serialization.json.JsonObject

/** The stored object a dish was read from; null for a dish not saved yet. */
internal val ProductDraft.snapshot: JsonObject?
    get() = raw

/** Creates dish [id] in category [listId] from its whole JSON (ProductPatches.create). */
internal suspend fun ApiRepository.insert(listId: String, id: String, dish: JsonObject): Any? =
    createMenuItem(listId, null, dish)

/** Sends the changed fields of dish [id] (ProductPatches.diff). */
internal suspend fun ApiRepository.patch(listId: String, id: String, changes: JsonObject): Any? =
    updateMenuItem(listId, id, changes)
