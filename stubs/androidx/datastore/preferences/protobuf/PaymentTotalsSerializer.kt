// Stand-in for smithy-kotlin's JsonDeserializer.deserializeStruct (serde-json, not served) under the
// renamed name that rpc.messages.MessageDecoders calls: the struct cursor serde.FormCursor, whose
// nextFieldIndex it calls nextIndex.
package androidx.datastore.preferences.protobuf

import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import json.JsonReader
import serde.FormCursor

object PaymentTotalsSerializer {
    fun decode(descriptor: SdkObjectDescriptor, reader: JsonReader): StructFields = StructFields(descriptor, reader)

    class StructFields(descriptor: SdkObjectDescriptor, reader: JsonReader) : FormCursor(descriptor, reader) {
        fun nextIndex(): Int? = nextFieldIndex()
    }
}
