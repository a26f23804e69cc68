/*
 * Encodes and decodes ConversationTurn as two required string elements, role at index 0 and
 * content at 1. The descriptor built here drives both directions, so its element order must match
 * the decode branches and the encode calls. Decoding accepts the elements in whatever order the
 * format yields them and throws if either string never arrives. Encoding writes both strings every
 * time.
 */
package app.voice

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object ConversationTurnSerializer : GeneratedSerializer<ConversationTurn> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.voice.ConversationTurn", ConversationTurnSerializer, 2).apply { addElement("role", isOptional = false)
        addElement("content", isOptional = false) }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): ConversationTurn {
        // one bit per element that was read
        var code = 0
        var role: String? = null
        var content: String? = null
        val decodeHelper: CompositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // Elements may arrive in any order. A repeated element overwrites the earlier value,
            // and its bit stays set.
            when (val index = decodeHelper.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    role = decodeHelper.decodeStringElement(descriptor, 0)
                    code = code or 0x00000001
                }

                1 -> {
                    content = decodeHelper.decodeStringElement(descriptor, 1)
                    code = code or 0x00000002
                }

                else -> throw UnknownFieldException(index)
            }
        }
        decodeHelper.endStructure(descriptor)
        // Example: input with only content gives code 0x2, which fails the 0x3 test, so role is
        // reported missing before the cast below could fail.
        if (code and 0x00000003 != 0x00000003) throwMissingFieldException(code, 0x00000003, descriptor)
        return ConversationTurn(role as String, content as String)
    }

    override fun serialize(encoder: Encoder, value: ConversationTurn) {
        val encodeHelper: CompositeEncoder = encoder.beginStructure(descriptor)
        // There is no default check here: both elements are required, so each is written in index
        // order.
        encodeHelper.encodeStringElement(descriptor, 0, value.role)
        encodeHelper.encodeStringElement(descriptor, 1, value.content)
        encodeHelper.endStructure(descriptor)
    }
}
