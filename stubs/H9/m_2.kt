// kotlinx-serialization-json's JsonElement and its serializer under their minified names H9.m_2 and
// H9.q_2 (a: JsonElement.serializer()).
package H9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

typealias m_2 = JsonElement

object q_2 {
    @JvmField
    val a: KSerializer<JsonElement> = JsonElement.serializer()
}
