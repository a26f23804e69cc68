/*
 * Converts a WorkChatAttachment to and from a structured encoding, one element at a time. The
 * descriptor fixes four optional elements (key, name, size, mime) at indices 0 to 3, and both
 * deserialize and serialize use those indices. Decoding takes elements in whatever order the
 * decoder reports and gives any missing ones the defaults the data class declares. Encoding leaves
 * out elements equal to those defaults unless the format asks for them.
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

// Serializer for WorkChatAttachment; elements holding their default value are
// skipped unless the encoder asks for defaults.
@OptIn(InternalSerializationApi::class)
internal object WorkChatAttachmentSerializer : GeneratedSerializer<WorkChatAttachment> {
    /**
     * The element order here sets the indices that decodeElementIndex returns, the bit positions
     * in deserialize and the encode calls. Reordering this list alone would put values into the
     * wrong properties.
     */
    override val descriptor: SerialDescriptor = run {
        val elem0 = PluginGeneratedSerialDescriptor("com.lanmevia.chat.WorkChatAttachment", this, 4)
        elem0.addElement("key", isOptional = true)
        elem0.addElement("name", isOptional = true)
        elem0.addElement("size", isOptional = true)
        elem0.addElement("mime", isOptional = true)
        elem0
    }
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), Long.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): WorkChatAttachment = decoder.decodeStructure(descriptor) {
        // Bit n is set once element n has been read. For example, input holding only name and size
        // gives 0b110, so key and mime come out as "".
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        // size is a plain Long starting at 0L, because presence is decided by bit 0b100 in the
        // mask, not by this value.
        var local2 = 0L
        var local3: String? = null
        var done = false
        while (!done) {
            // If an element appears twice, the later value overwrites the earlier one; any index
            // other than 0 to 3 fails with UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> { done = true }
                0 -> { local0 = decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 1 }
                1 -> { local1 = decodeStringElement(descriptor, 1); bitMask0 = bitMask0 or 2 }
                2 -> { local2 = decodeLongElement(descriptor, 2); bitMask0 = bitMask0 or 4 }
                3 -> { local3 = decodeStringElement(descriptor, 3); bitMask0 = bitMask0 or 8 }
                else -> throw UnknownFieldException(index)
            }
        }
        // Each !! runs only when its bit is set, and that bit is set only right after the local
        // receives a non-null string.
        WorkChatAttachment(
            if ((bitMask0 and 0b1) == 0) "" else local0!!,
            if ((bitMask0 and 0b10) == 0) "" else local1!!,
            if ((bitMask0 and 0b100) == 0) 0L else local2,
            if ((bitMask0 and 0b1000) == 0) "" else local3!!
        )
    }

    /**
     * With defaults skipped, an attachment with size 0L and mime "" writes only key and name.
     */
    override fun serialize(encoder: Encoder, value: WorkChatAttachment) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.key != "") encodeStringElement(descriptor, 0, value.key)
        if (shouldEncodeElementDefault(descriptor, 1) || value.name != "") encodeStringElement(descriptor, 1, value.name)
        if (shouldEncodeElementDefault(descriptor, 2) || value.size != 0L) encodeLongElement(descriptor, 2, value.size)
        if (shouldEncodeElementDefault(descriptor, 3) || value.mime != "") encodeStringElement(descriptor, 3, value.mime)
    }
}
