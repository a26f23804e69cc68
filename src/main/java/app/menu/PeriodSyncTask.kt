/*
 * Fetches one menu item by key and parses it. If the fetch or the JSON parse fails, it builds a
 * fallback MenuProduct from the summary fields, or from fixed defaults when no summary is given.
 */
package app.menu

import kotlinx.serialization.json.jsonObject

class PeriodSyncTask(
    private val repository: MenuRepository,
    private val key: String,
    private val period: DishSummary?,
) {
    suspend operator fun invoke(): MenuProduct {
        val userId = repository.fetchUserId()
        val json = repository.json
        val session = repository.session
        val item =
            runCatching {
                val path = repository.menuItemPath(userId, key)
                json.parseToJsonElement(session.fetchDocument(path)).jsonObject
            }.getOrNull()
        if (item != null) return repository.parseProduct(item, key)
        // The arguments are positional and must follow MenuProduct's constructor order. With
        // period null this gives name "", status "active", sortOrder 0, imageCount 0 and stoplist
        // false.
        return MenuProduct(key, period?.categoryId, period?.name ?: "", emptyMap(), null, "", emptyMap(), period?.price, period?.status ?: "active", period?.sortOrder ?: 0, period?.imageCount ?: 0, period?.imageVersion, null, emptyList(), null, null, null, null, null, emptyList(), emptyList(), emptyList(), emptyList(), false, emptyList(), null, emptyList(), period?.stoplist ?: false, period?.stoplistUntil, emptyMap(), null)
    }
}
