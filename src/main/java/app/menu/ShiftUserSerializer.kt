/*
 * Reads and writes ShiftUser as two optional string elements, sub and name. Decoding gathers them
 * in whatever order the format yields and fills any absent one with an empty string. Since empty
 * strings are also the class defaults, values round-trip unchanged.
 */
package app.menu

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ShiftUserSerializer : GeneratedSerializer<ShiftUser> {
    /**
     * The 2 is the element count and must match the addElement calls; each true marks an element
     * optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.admin.data.ShiftUser", this, 2).apply {
            addElement("sub", true)
            addElement("name", true)
        }

    override fun deserialize(decoder: Decoder): ShiftUser {
        val input = decoder.beginStructure(descriptor)
        var sub: String? = null
        var name: String? = null
        while (true) {
            // Index 0 is sub and 1 is name, following the addElement order; any other index throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break

                0 -> sub = input.decodeStringElement(descriptor, 0)

                1 -> name = input.decodeStringElement(descriptor, 1)

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return ShiftUser(sub ?: "", name ?: "")
    }

    override fun serialize(encoder: Encoder, value: ShiftUser) {
        val output = encoder.beginStructure(descriptor)
        // Default values are only written when the format asks for them.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.sub != "") output.encodeStringElement(descriptor, 0, value.sub)
        // For example, ShiftUser(sub = "", name = "x") writes only name unless the format asks for
        // defaults, and reading that back restores sub as "".
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != "") output.encodeStringElement(descriptor, 1, value.name)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
