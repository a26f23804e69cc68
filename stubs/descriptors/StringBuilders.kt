// Stand-in for smithy-kotlin's SdkObjectDescriptor.build { field(...) } (served serde-jvm) under the
// renamed name that rpc.messages.MessageDecoders calls.
package descriptors

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

object StringBuilders {
    fun ofEntries(vararg fields: SdkFieldDescriptor): SdkObjectDescriptor =
        SdkObjectDescriptor.build { fields.forEach { field(it) } }

    fun ofEntryPair(first: SdkFieldDescriptor, second: SdkFieldDescriptor): SdkObjectDescriptor = ofEntries(first, second)
}
