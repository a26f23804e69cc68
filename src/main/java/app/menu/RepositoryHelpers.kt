package app.menu

import java.io.File
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/** The string at [key] of [obj] as MenuRepository reads it: a literal "null" counts as absent. */
internal fun MenuRepository.readString(obj: JsonObject, key: String): String? =
    (obj[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it != "null" }

/** A string map as a JSON object; an empty map gives {}. */
internal fun MenuRepository.toJsonObject(map: Map<String, String>): JsonObject = buildJsonObject {
    map.forEach { (key, value) -> put(key, value) }
}

/** The folder the store downloads its databases into (under "analytics"). */
internal val FileStore.directory: File
    get() = filesDir
