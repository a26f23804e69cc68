/*
 * Serializes SocialMediaUpdate as a two-element structure whose string elements, platform and
 * value, are both required. Decoding records which elements arrived in a bit mask and rejects
 * input that lacks either one. Encoding always writes both elements in descriptor order.
 */
package app.voice

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SocialMediaSerializer : GeneratedSerializer<SocialMediaUpdate> {
    /**
     * Built once when the object initialises; passing this links the descriptor back to this
     * serializer.
     */
    override val descriptor: SerialDescriptor = run {
        val _descriptor = PluginGeneratedSerialDescriptor("com.lanmevia.voice.SocialMediaUpdate", this, 2)
        _descriptor.addElement("platform", isOptional = false)
        _descriptor.addElement("value", isOptional = false)
        _descriptor
    }

    /**
     * The order matches descriptor indices 0 and 1, and neither serializer is nullable, because
     * both fields are required.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(`decoder`: Decoder): SocialMediaUpdate {
        // Bit 1 marks platform and bit 2 marks value; for example, input with only platform leaves
        // fields = 1, and input with both gives 3.
        var `fields` = 0
        var local0: String? = null
        var local1: String? = null
        val input = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    `fields` = `fields` or 1
                }

                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    `fields` = `fields` or 2
                }

                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }

                else -> {
                    throw SerializationException("An unknown field for index $index")
                }
            }
        }
        input.endStructure(descriptor)
        // Both fields are required.
        if ((`fields` and 3) != 3) {
            // With fields = 1, the expression 1 and 3 gives 1, not 3, so the exception reports
            // value as the missing element.
            throwMissingFieldException(`fields`, 3, descriptor)
        }
        // The non-null assertions cannot fail here, because the mask check above guarantees that
        // both locals were set.
        return SocialMediaUpdate(
            local0!!,
            local1!!,
        )
    }

    override fun serialize(`encoder`: Encoder, `value`: SocialMediaUpdate) {
        val output = encoder.beginStructure(descriptor)
        // There is no default or null check, so both elements are written every time.
        output.encodeStringElement(descriptor, 0, value.`platform`)
        output.encodeStringElement(descriptor, 1, value.`value`)
        output.endStructure(descriptor)
    }

}
