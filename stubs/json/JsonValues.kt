// Stand-in for kotlinx-serialization-json's JsonPrimitive(String), for app.adapters.KindTaggedHolder.
package json

object JsonValues {
    @JvmStatic fun scalar(value: String?): kotlinx.serialization.json.JsonPrimitive = kotlinx.serialization.json.JsonPrimitive(value)
}
