// Stand-in for the minified app.analytics.screen.J4_2: kotlinx-serialization-json's
// JsonElementBuildersKt; d = JsonObjectBuilder.put(key, String?).
package app.analytics.screen

import H9.D_2
import kotlinx.serialization.json.JsonPrimitive

object J4_2 {
    /**
     * Returns nothing, unlike kotlinx-serialization's put, which returns the element the key held
     * before.
     */
    @JvmStatic
    fun d(builder: D_2, key: String, value: String?) {
        builder.b(JsonPrimitive(value), key)
    }
}
