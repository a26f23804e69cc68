/*
 * Converts PinOperator to and from a structured format with three string elements: sub at index 0
 * is required, and name and role are optional. Decoding starts name and role as empty strings and
 * uses a flag to track whether sub was read. After the loop it throws MissingFieldException if sub
 * was never read. Encoding always writes sub and writes name or role only when non-empty or when
 * the format requests defaults.
 */
@file:OptIn(InternalSerializationApi::class)

package app.orders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

object PinOperatorSerializer : GeneratedSerializer<PinOperator> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.orders.PinOperator", this, 3).apply {
        // false marks sub as required in the descriptor; true makes name and role optional.
        addElement("sub", false)
        addElement("name", true)
        addElement("role", true)
    }
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer())
    override fun deserialize(decoder: Decoder): PinOperator {
        val cd = decoder.beginStructure(descriptor)
        var index = CompositeDecoder.UNKNOWN_NAME
        var fieldSub: String? = null
        // Records presence separately, because fieldSub stays null until index 0 is decoded.
        var fieldSubSet = false
        var fieldName = ""
        var fieldRole = ""
        fieldLoop@while (true) {
            // Indices follow the addElement order (0 sub, 1 name, 2 role); any other index throws.
            when (cd.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> break@fieldLoop
                0 -> {
                    fieldSub = cd.decodeStringElement(descriptor, 0)
                    fieldSubSet = true
                }
                1 -> {
                    fieldName = cd.decodeStringElement(descriptor, 1)
                }
                2 -> {
                    fieldRole = cd.decodeStringElement(descriptor, 2)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        cd.endStructure(descriptor)
        val result = PinOperator(
            sub = if (fieldSubSet) {
                fieldSub!!
            } else {
                // Input carrying only name and role fails here, listing sub as the missing field.
                throw MissingFieldException(listOf("sub"), descriptor.serialName)
            },
            name = fieldName,
            role = fieldRole,
        )
        return result
    }
    override fun serialize(encoder: Encoder, `value`: PinOperator) {
        val cd = encoder.beginStructure(descriptor)
        cd.encodeStringElement(descriptor, 0, `value`.sub)
        // An empty name is left out unless defaults are encoded, and it decodes back to the same
        // empty default.
        if (cd.shouldEncodeElementDefault(descriptor, 1) || `value`.name != "") {
            cd.encodeStringElement(descriptor, 1, `value`.name)
        }
        if (cd.shouldEncodeElementDefault(descriptor, 2) || `value`.role != "") {
            cd.encodeStringElement(descriptor, 2, `value`.role)
        }
        cd.endStructure(descriptor)
    }
}
