package data

import app.menu.DishJsonMapper
import app.menu.ProductDraft
import kotlinx.serialization.json.JsonObject

/**
 * The dish payloads the view model saves: the whole dish for a new one, only the changed fields
 * for an edited one. Both come from [DishJsonMapper].
 */
object ProductPatches {
    /** The whole dish as its stored JSON, stamped with [createdAt]. */
    fun create(draft: ProductDraft, createdAt: String): JsonObject = DishJsonMapper.toJson(draft, createdAt)

    /** The fields of [updated] that differ from [original]; empty when nothing changed. */
    fun diff(original: ProductDraft, updated: ProductDraft): JsonObject = DishJsonMapper.diff(original, updated)
}
