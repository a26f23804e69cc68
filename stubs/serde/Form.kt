// Stand-ins for smithy-kotlin serde names (served serde-jvm) under the renamed names that
// rpc.messages.MessageDecoders uses: a field descriptor, its kind, its traits.
package serde

import aws.smithy.kotlin.runtime.serde.SerialKind

typealias FormEntries = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
typealias FormValue = aws.smithy.kotlin.runtime.serde.FieldTrait

object FormMode {
    /** A plain string field. */
    val Plain: SerialKind = SerialKind.String
}
