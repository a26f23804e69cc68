// Stand-ins for smithy-kotlin's serde-json (not served) under the renamed names of
// rpc.messages.MessageDecoders: JsonSerialName (CashierSerializer), the JSON reader over a body, and
// the struct field iterator (androidx.datastore.preferences.protobuf.PaymentTotalsSerializer), parsed
// with kotlinx.serialization's JSON.
package json

import aws.smithy.kotlin.runtime.serde.FieldTrait

/** A field's JSON key. */
data class CashierSerializer(val value: String) : FieldTrait

/** The body to read. */
class JsonReader(val bytes: ByteArray)
