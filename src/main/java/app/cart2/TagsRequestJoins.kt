package app.cart2

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObjectBuilder

// The JSON helpers under the names SaveTagsRequestJob writes its tags_save body with.

/** The task payload helper: [app.menu.TaskJson]. */
internal typealias TaskJson = app.menu.TaskJson

/**
 * The same type as kotlinx-serialization's JsonArray under a shorter name, not a wrapper.
 */
internal typealias JsonArray = kotlinx.serialization.json.JsonArray

/** Puts [element] under [key]. */
internal fun JsonObjectBuilder.put(element: JsonElement, key: String) = put(key, element)
