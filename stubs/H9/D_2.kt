// Stand-in for the minified H9.D_2: kotlinx-serialization-json's JsonObjectBuilder (its constructor
// is internal to that library, so this keeps its own map); b = put(key, element), a = build.
package H9

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class D_2 {
    private val content = LinkedHashMap<String, JsonElement>()

    /** Puts [element] under [key]. */
    fun b(element: JsonElement, key: String) {
        content[key] = element
    }

    /** The built object. */
    fun a(): JsonObject = JsonObject(content)
}
