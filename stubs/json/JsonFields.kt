// Stand-ins for smithy-kotlin's serde-json (not served) under the renamed names of
// rpc.messages.MessageDecoders and the Java JSON parsers in app.analytics.screen: JsonSerialName
// (JsonKey, which MessageDecoders calls CashierSerializer) and the JSON reader over a body, which
// serde.FormCursor parses with kotlinx.serialization's JSON.
package json

/** A field's JSON key. */
data class JsonKey(val value: String) : serde.FieldTrait

typealias CashierSerializer = JsonKey

/** The body to read. */
class JsonReader(val bytes: ByteArray)
