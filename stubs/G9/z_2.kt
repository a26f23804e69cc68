// kotlinx-serialization's GeneratedSerializer (a plugin-generated class serializer) under its minified
// name G9.z_2, and its helpers G9.c0_2 (a: the String serializer) and G9.O_2 (b: no type-parameter
// serializers; g: throwMissingFieldException).
@file:OptIn(InternalSerializationApi::class)

package G9

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

interface z_2<T> : GeneratedSerializer<T>

object c0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}

object O_2 {
    @JvmField
    val b: Array<KSerializer<*>> = emptyArray()

    /** Throws the MissingFieldException for the required fields of [goldenMask] not in [seen]. */
    @JvmStatic
    fun g(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Nothing {
        throwMissingFieldException(seen, goldenMask, descriptor)
        throw IllegalStateException()
    }
}
