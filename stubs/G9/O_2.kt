// Stand-in for kotlinx-serialization's plugin helpers under the minified name G9.O_2 that app.orders'
// serializers call: `b` the empty type-parameter serializer array, `g` the missing-field exception.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object O_2 {
    @JvmField
    val b: Array<KSerializer<*>> = emptyArray()

    /** Throws the library's MissingFieldException for the fields of [goldenMask] absent from [seenMask]. */
    fun g(seenMask: Int, goldenMask: Int, descriptor: SerialDescriptor) =
        throwMissingFieldException(seenMask, goldenMask, descriptor)
}
