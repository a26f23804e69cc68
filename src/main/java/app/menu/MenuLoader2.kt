/*
 * Turns the user's menu JSON into sorted categories and hands them to onResult, so one load can
 * report twice. load() resolves the user id and profile path, reports the parsed cache first, then
 * the fetched copy. parseMenuCategories turns group nodes into drafts keyed by id and attaches
 * each item node to its group's draft. It then sorts the groups and each group's items.
 */
package app.menu

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject

/**
 * Builds the categorized menu from the `data.meni` menu items, reporting the
 * cached copy first and then the freshly fetched one.
 */
class MenuLoader2(
    private val repository: MenuRepository,
    private val onResult: (List<CategorySummary>) -> Unit,
) {
    suspend fun load() {
        val ownerId = repository.fetchUserId()
        val path = repository.userProfilePath(ownerId)
        val cached = repository.session.readCache("data.meni", path)
        if (cached != null) onResult(parseMenuCategories(repository, cached))
        // Any exception thrown by fetch is treated the same as having no response.
        val json: String? = runCatching { repository.session.fetch(path) }.getOrNull()
        // A failed fetch keeps the cached menu already shown; with no cache it reports an empty list.
        if (json == null && cached != null) return
        // With both a cache and a successful fetch, onResult runs twice, and the fetched list
        // replaces the cached one.
        onResult(if (json != null) parseMenuCategories(repository, json) else emptyList())
    }

    companion object {
        fun parseMenuCategories(repository: MenuRepository, json: String): List<CategorySummary> {
            // Text that does not parse, or a root that is not an object, gives an empty list
            // instead of throwing.
            val root = runCatching { repository.json.parseToJsonElement(json).jsonObject }.getOrNull() ?: return emptyList()
            val menuNode = root["menu-items"] as? JsonObject ?: return emptyList()
            // sortedWith is stable, so groups that compare equal keep the first-seen order this
            // LinkedHashMap records.
            val groupDrafts = LinkedHashMap<String, ResourceDraft>()
            // Items are held back until every group has been read, so an item may come before its
            // group in the JSON.
            val itemRecords = ArrayList<JsonObject>()

            for (node in menuNode.values) {
                val item = node as? JsonObject ?: continue
                // A node whose type is missing or is neither group nor item is skipped.
                when (repository.readString(item, "type")) {
                    "group" -> {
                        // A group without an id is dropped, and a repeated id replaces the earlier
                        // draft. A missing sortOrder becomes Int.MAX_VALUE and a missing status
                        // becomes active.
                        val id = repository.readString(item, "id") ?: continue
                        groupDrafts[id] = ResourceDraft(
                            key = id,
                            title = repository.readString(item, "name") ?: "",
                            metadata = repository.readStringMap(item, "nameTranslations"),
                            count = repository.readInt(item, "sortOrder", Int.MAX_VALUE),
                            description = repository.readString(item, "status") ?: "active",
                            code = repository.readString(item, "parentId"),
                            imageCount = repository.readInt(item, "imageCount", 0),
                            timestamp = repository.readImageVersion(item),
                        )
                    }
                    "item" -> itemRecords.add(item)
                    else -> Unit
                }
            }

            for (item in itemRecords) {
                val groupId = repository.readString(item, "categoryId")
                var draft = groupDrafts[groupId]
                // Items with no categoryId, or one that names no known group, share a single
                // uncategorized draft with sortOrder 9999, created when first needed. If a real
                // group has the id "__uncategorized__", getOrPut returns that group instead.
                if (draft == null) {
                    draft = groupDrafts.getOrPut("__uncategorized__") {
                        ResourceDraft(
                            key = "__uncategorized__",
                            title = "Uncategorized",
                            metadata = emptyMap(),
                            count = 9999,
                            description = "active",
                            code = null,
                        )
                    }
                }
                // categoryId falls back to draft.key only when it is missing. An unknown
                // categoryId is kept as written even though the item sits in the uncategorized
                // group.
                draft.directories.add(
                    DishSummary(
                        id = repository.readString(item, "id") ?: "",
                        name = repository.readString(item, "name") ?: "",
                        nameTranslations = repository.readStringMap(item, "nameTranslations"),
                        price = repository.readDouble(item, "price"),
                        status = repository.readString(item, "status") ?: "active",
                        sortOrder = repository.readInt(item, "sortOrder", Int.MAX_VALUE),
                        categoryId = repository.readString(item, "categoryId") ?: draft.key,
                        imageCount = repository.readInt(item, "imageCount", 0),
                        imageVersion = repository.readImageVersion(item),
                        stoplist = (item["stoplist"] as? JsonPrimitive)?.booleanOrNull ?: false,
                        stoplistUntil = repository.readString(item, "stoplistUntil"),
                    ),
                )
            }

            // Groups with no items are still returned. Groups are ordered by SortComparator(4) and
            // each group's items by SortComparator(5).
            return groupDrafts.values
                .sortedWith(SortComparator(4))
                .map { draft ->
                    CategorySummary(
                        id = draft.key,
                        name = draft.title,
                        nameTranslations = draft.metadata,
                        sortOrder = draft.count,
                        status = draft.description,
                        parentId = draft.code,
                        items = draft.directories.sortedWith(SortComparator(5)),
                        imageCount = draft.imageCount,
                        imageVersion = draft.timestamp,
                    )
                }
        }
    }
}
