/*
 * Converts a WorkChatAuthor to and from a structured encoding using six optional string elements:
 * kind, sub, name, role, bridgeId and locationId, at indices 0 to 5. deserialize records which
 * indices arrived in a bit mask, then builds the author, filling absent elements with the data
 * class defaults. That means "user" for kind and "" for every other element. serialize applies the
 * same defaults in reverse, writing an element only if it differs from its default or the encoder
 * asks for defaults. A value encoded with defaults skipped therefore decodes back to an equal
 * WorkChatAuthor.
 */
package app.chat.work

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for WorkChatAuthor; elements holding their default value are
// skipped unless the encoder asks for defaults.
@OptIn(InternalSerializationApi::class)
internal object WorkChatAuthorSerializer : GeneratedSerializer<WorkChatAuthor> {
    /**
     * These indices must stay in step with the bit masks in deserialize, the argument order of the
     * WorkChatAuthor call and the encode calls in serialize.
     */
    override val descriptor: SerialDescriptor = run {
        val elem0 = PluginGeneratedSerialDescriptor("com.lanmevia.chat.WorkChatAuthor", this, 6)
        elem0.addElement("kind", isOptional = true)
        elem0.addElement("sub", isOptional = true)
        elem0.addElement("name", isOptional = true)
        elem0.addElement("role", isOptional = true)
        elem0.addElement("bridgeId", isOptional = true)
        elem0.addElement("locationId", isOptional = true)
        elem0
    }
    /**
     * All six elements are strings, so six String serializers are listed in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): WorkChatAuthor = decoder.decodeStructure(descriptor) {
        // Bits 1, 2, 4, 8, 16 and 32 mark elements 0 to 5. For example, input with only sub and
        // role sets 0b1010 = 10, leaving kind as "user" and the others as "".
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var done = false
        while (!done) {
            // The loop ends on DECODE_DONE. A repeated element keeps its last value, and an
            // unknown index throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> { done = true }
                0 -> { local0 = decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 1 }
                1 -> { local1 = decodeStringElement(descriptor, 1); bitMask0 = bitMask0 or 2 }
                2 -> { local2 = decodeStringElement(descriptor, 2); bitMask0 = bitMask0 or 4 }
                3 -> { local3 = decodeStringElement(descriptor, 3); bitMask0 = bitMask0 or 8 }
                4 -> { local4 = decodeStringElement(descriptor, 4); bitMask0 = bitMask0 or 16 }
                5 -> { local5 = decodeStringElement(descriptor, 5); bitMask0 = bitMask0 or 32 }
                else -> throw UnknownFieldException(index)
            }
        }
        // An absent kind becomes "user", not "", so missing input still matches the data class
        // default; each !! is reached only after its local was assigned.
        WorkChatAuthor(
            if ((bitMask0 and 0b1) == 0) "user" else local0!!,
            if ((bitMask0 and 0b10) == 0) "" else local1!!,
            if ((bitMask0 and 0b100) == 0) "" else local2!!,
            if ((bitMask0 and 0b1000) == 0) "" else local3!!,
            if ((bitMask0 and 0b10000) == 0) "" else local4!!,
            if ((bitMask0 and 0b100000) == 0) "" else local5!!
        )
    }

    override fun serialize(encoder: Encoder, value: WorkChatAuthor) = encoder.encodeStructure(descriptor) {
        // kind is compared with "user", not "". So an author whose kind is "" is still written
        // when defaults are skipped, while kind "user" is left out.
        if (shouldEncodeElementDefault(descriptor, 0) || value.kind != "user") encodeStringElement(descriptor, 0, value.kind)
        if (shouldEncodeElementDefault(descriptor, 1) || value.sub != "") encodeStringElement(descriptor, 1, value.sub)
        if (shouldEncodeElementDefault(descriptor, 2) || value.name != "") encodeStringElement(descriptor, 2, value.name)
        if (shouldEncodeElementDefault(descriptor, 3) || value.role != "") encodeStringElement(descriptor, 3, value.role)
        if (shouldEncodeElementDefault(descriptor, 4) || value.bridgeId != "") encodeStringElement(descriptor, 4, value.bridgeId)
        if (shouldEncodeElementDefault(descriptor, 5) || value.locationId != "") encodeStringElement(descriptor, 5, value.locationId)
    }
}
