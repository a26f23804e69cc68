// kotlinx-serialization's throwMissingFieldException (a plugin-generated constructor's check of the
// required fields) under the name app.orders.RefundLineInput (a compiled serializable class) calls.
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object InternalSerializers {
    /** Throws the MissingFieldException for the fields of [goldenMask] missing from [seen]. */
    @JvmStatic
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun missingField(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) = throwMissingFieldException(seen, goldenMask, descriptor)
}
