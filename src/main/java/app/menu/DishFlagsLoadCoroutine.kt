package app.menu

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Parses the saved `labels` array (none when it is missing or unreadable) and
 * returns the platform [FoodTags] tags followed by the saved tags that are not
 * platform ones.
 */
internal fun loadFlags(syncRepository: SyncRepository, label: String?): List<Tag> {
    // A null label, invalid JSON, a non-object root or a missing labels array all give an empty
    // list instead of throwing.
    val parsed = label?.let {
        runCatching {
            (syncRepository.stateFlow
                .parseToJsonElement(it) as? JsonObject)
                ?.get("labels") as? JsonArray
        }.getOrNull()?.let { labels ->
            runCatching {
                // A labels array whose items do not decode as Tag also gives an empty list rather
                // than a partial one.
                syncRepository.stateFlow.decodeFromJsonElement(
                    ListSerializer(Tag.serializer()),
                    labels,
                )
            }.getOrNull()
        }
    } ?: emptyList()
    // Saved tags with a platform id are dropped, so a platform tag always appears once, in its
    // platform form.
    return FoodTags.tags + parsed.filter { it.id !in FoodTags.tagKeys }
}

/**
 * Reports the tags from the first `read` when it returns anything, then the
 * tags from `readText`; if `readText` fails, only the platform tags are
 * reported.
 */
internal suspend fun loadDishFlags(syncRepository: SyncRepository, onResult: (List<Tag>) -> Unit) {
    // The same path is used for both reads so the early result and the final one describe the same
    // document.
    val path = syncRepository.labelsPath()
    // This early result may be replaced by the second callback, so onResult can run twice.
    syncRepository.api.read("data.meni", path)?.let { onResult(loadFlags(syncRepository, it)) }
    val label: String? = try {
        syncRepository.api.readText(path = path)
    } catch (e: Throwable) {
        null
    }
    onResult(loadFlags(syncRepository, label))
}
