/*
 * Loads the user's custom menus, first from a cached copy and then from a fetched document, and
 * passes each parsed list to the callback; loadMenus turns raw JSON into a sorted list.
 */
package app.menu

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject

class MenuLoadTask(
    private val repository: MenuRepository,
    private val callback: (List<CustomMenu>) -> Unit,
) {
    /**
     * The callback can run twice: first with cached menus, then with fresh ones. If the fetch failed,
     * cached menus stand; with no cache the callback gets an empty list.
     */
    suspend operator fun invoke() {
        val userId = repository.fetchUserId()
        val path = repository.userProfilePath(userId)
        val cached = repository.session.readCached("data.meni", path)
        if (cached != null) callback(Companion.loadMenus(repository, cached))
        // A failed fetch becomes null instead of throwing, so the cached result stays in effect.
        val fresh = runCatching { repository.session.fetchDocument(path) }.getOrNull()
        if (fresh == null && cached != null) return
        callback(if (fresh != null) Companion.loadMenus(repository, fresh) else emptyList())
    }

    companion object {
        fun loadMenus(
            repository: MenuRepository,
            raw: String,
        ): List<CustomMenu> {
            // Unparseable text, a root that is not an object, or a customMenus key that is missing
            // or not an array all give an empty list.
            val array =
                runCatching { repository.json.parseToJsonElement(raw).jsonObject }
                    .getOrNull()
                    ?.get("customMenus") as? JsonArray
                    ?: return emptyList()

            // The list decodes as a whole, so one malformed entry empties the entire result before
            // sorting.
            return runCatching {
                repository.json.decodeFromJsonElement(ListSerializer(CustomMenu.Companion.serializer()), array)
            }.getOrElse { emptyList() }
                .sortedWith(MenuComparator(6))
        }
    }
}
