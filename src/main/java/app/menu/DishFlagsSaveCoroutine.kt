/*
 * Encodes the non-platform tags plus a timestamp as one JSON string with the repository's
 * stateFlow Json, then hands it to api.write under labelsPath().
 */
package app.menu

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Saves the tags that are not platform ones as the `labels` document, stamped
 * with the current UTC time as `updatedAt`.
 */
internal suspend fun saveDishFlags(
    tags: List<Tag>,
    syncRepository: SyncRepository,
) {
    // Platform tags are dropped because loadFlags always puts FoodTags.tags first and filters
    // stored tags with those keys out again.
    val labels = tags.filter { it.id !in FoodTags.tagKeys }
    syncRepository.api.write(
        "data.meni",
        path = syncRepository.labelsPath(),
        label = syncRepository.stateFlow.encodeToString(
            JsonObject.serializer(),
            buildJsonObject {
                put(
                    "labels",
                    syncRepository.stateFlow.encodeToJsonElement(
                        ListSerializer(Tag.serializer()),
                        labels,
                    ),
                )
                put("updatedAt", OffsetDateTime.now(ZoneOffset.UTC).toString())
            },
        ),
    )
}
