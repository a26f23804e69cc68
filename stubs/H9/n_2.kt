// kotlinx-serialization-json's JsonPrimitive factory functions under the minified name H9.n_2:
// a for a Boolean?, b for a Number?, c for a String? (null gives JsonNull).
package H9

import kotlinx.serialization.json.JsonPrimitive

object n_2 {
    @JvmStatic
    fun a(value: Boolean?): JsonPrimitive = JsonPrimitive(value)

    @JvmStatic
    fun b(value: Number?): JsonPrimitive = JsonPrimitive(value)

    @JvmStatic
    fun c(value: String?): JsonPrimitive = JsonPrimitive(value)
}
