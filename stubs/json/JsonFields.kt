// Stand-ins for smithy-kotlin's serde-json (not served) under the renamed names of
// rpc.messages.MessageDecoders and the Java JSON parsers in app.analytics.screen: JsonSerialName
// (JsonKey, which MessageDecoders calls CashierSerializer) and the JSON reader over a body, which
// serde.FormCursor parses with kotlinx.serialization's JSON.
package json

/** A field's JSON key. */
data class JsonKey(val value: String) : serde.FieldTrait

typealias CashierSerializer = JsonKey

/**
 * The body to read. [current] is the value of the field a cursor stands at, so a struct cursor made
 * then reads that nested object (as smithy's deserializer reads on from its position).
 */
class JsonReader(val bytes: ByteArray) {
    var current: kotlinx.serialization.json.JsonElement? = null

    /** deserializeStruct(descriptor): the cursor over the object at the reader's position. */
    fun deserializeStruct(descriptor: serde.FormDescriptor): serde.FormCursor = serde.FormCursor(descriptor.descriptor, this)
}
