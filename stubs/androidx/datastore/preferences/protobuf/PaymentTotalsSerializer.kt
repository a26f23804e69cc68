// Stand-in for smithy-kotlin's JsonDeserializer.deserializeStruct (serde-json, not served) under the
// renamed name that rpc.messages.MessageDecoders calls: walks one JSON object's fields in order;
// nextIndex gives the descriptor index of the field's key (-1, the unknown field, for other keys)
// and null at the end.
package androidx.datastore.preferences.protobuf

import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import json.CashierSerializer
import json.JsonReader
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

object PaymentTotalsSerializer {
    fun decode(descriptor: SdkObjectDescriptor, reader: JsonReader): StructFields = StructFields(descriptor, reader)

    class StructFields(private val descriptor: SdkObjectDescriptor, reader: JsonReader) {
        private val entries = Json.parseToJsonElement(reader.bytes.decodeToString()).jsonObject.entries.iterator()
        private var current: Map.Entry<String, Any>? = null

        fun nextIndex(): Int? {
            if (!entries.hasNext()) return null
            val entry = entries.next().also { current = it }
            return descriptor.fields.firstOrNull { f -> f.traits.any { it is CashierSerializer && it.value == entry.key } }?.index ?: -1
        }

        fun readString(): String? = when (val v = current?.value) {
            is JsonNull -> null
            is JsonPrimitive -> v.content
            else -> v?.toString()
        }

        fun skipValue() {}
    }
}
