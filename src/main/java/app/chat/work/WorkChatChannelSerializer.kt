/*
 * Converts a WorkChatChannel to and from a structured encoding with eight optional elements at
 * indices 0 to 7, in this order: five strings, the members list, the nullable lastMsgPreview and
 * the Int msgCount. The members list is handled by WorkChatChannel.serializers[3], and the
 * nullable lastMsgPreview by WorkChatPreviewSerializer through the nullable decode and encode
 * calls. deserialize collects elements in any order, marks each in an eight-bit mask and fills
 * unmarked ones with the defaults: "" for strings, an empty list, null and 0. serialize writes
 * only elements that differ from those defaults unless the encoder requests defaults.
 */
package app.chat.work

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for WorkChatChannel; elements holding their default value are
// skipped unless the encoder asks for defaults.
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object WorkChatChannelSerializer : GeneratedSerializer<WorkChatChannel> {
    /**
     * Indices 0 to 7 here are shared with the bit masks, the WorkChatChannel constructor order and
     * the encode calls, and index 3 must stay the slot used in WorkChatChannel.serializers.
     */
    override val descriptor: SerialDescriptor = run {
        val elem0 = PluginGeneratedSerialDescriptor("com.lanmevia.chat.WorkChatChannel", this, 8)
        elem0.addElement("id", isOptional = true)
        elem0.addElement("kind", isOptional = true)
        elem0.addElement("title", isOptional = true)
        elem0.addElement("members", isOptional = true)
        elem0.addElement("createdAt", isOptional = true)
        elem0.addElement("lastMsgAt", isOptional = true)
        elem0.addElement("lastMsgPreview", isOptional = true)
        elem0.addElement("msgCount", isOptional = true)
        elem0
    }
    /**
     * lastMsgPreview is nullable, so its child serializer is the .nullable form; members uses
     * WorkChatChannel.serializers[3], the list serializer of the member ids.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer(), WorkChatChannel.serializers[3]!!, String.serializer(), String.serializer(), WorkChatPreviewSerializer.nullable, Int.serializer())

    override fun deserialize(decoder: Decoder): WorkChatChannel = decoder.decodeStructure(descriptor) {
        // Bits 1 through 128 mark elements 0 to 7. For example, input with only id and msgCount
        // sets 0b10000001 = 129, so title and the other strings stay "".
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: List<String>? = null
        var local4: String? = null
        var local5: String? = null
        // Starts as null, which is also the default, so reading an explicit null and reading
        // nothing give the same preview.
        var local6: WorkChatPreview? = null
        // msgCount is a plain Int starting at 0, and the mask bit 128 decides whether the read
        // value is used.
        var local7 = 0
        var done = false
        while (!done) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> { done = true }
                0 -> { local0 = decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 1 }
                1 -> { local1 = decodeStringElement(descriptor, 1); bitMask0 = bitMask0 or 2 }
                2 -> { local2 = decodeStringElement(descriptor, 2); bitMask0 = bitMask0 or 4 }
                // The value read so far is passed as the previous value, with the cast matching
                // the list-of-id serializer stored in slot 3.
                3 -> { local3 = decodeSerializableElement(descriptor, 3, WorkChatChannel.serializers[3] as KSerializer<List<String>>, local3); bitMask0 = bitMask0 or 8 }
                4 -> { local4 = decodeStringElement(descriptor, 4); bitMask0 = bitMask0 or 16 }
                5 -> { local5 = decodeStringElement(descriptor, 5); bitMask0 = bitMask0 or 32 }
                // This call accepts an explicit null from the decoder and still sets bit 64, so an
                // explicit null ends up the same as an absent element.
                6 -> { local6 = decodeNullableSerializableElement(descriptor, 6, WorkChatPreviewSerializer, local6); bitMask0 = bitMask0 or 64 }
                7 -> { local7 = decodeIntElement(descriptor, 7); bitMask0 = bitMask0 or 128 }
                else -> throw UnknownFieldException(index)
            }
        }
        // local6 takes no !!, because null is a valid preview whether or not the element was
        // present.
        WorkChatChannel(
            if ((bitMask0 and 0b1) == 0) "" else local0!!,
            if ((bitMask0 and 0b10) == 0) "" else local1!!,
            if ((bitMask0 and 0b100) == 0) "" else local2!!,
            if ((bitMask0 and 0b1000) == 0) emptyList() else local3!!,
            if ((bitMask0 and 0b10000) == 0) "" else local4!!,
            if ((bitMask0 and 0b100000) == 0) "" else local5!!,
            if ((bitMask0 and 0b1000000) == 0) null else local6,
            if ((bitMask0 and 0b10000000) == 0) 0 else local7
        )
    }

    override fun serialize(encoder: Encoder, value: WorkChatChannel) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.id != "") encodeStringElement(descriptor, 0, value.id)
        if (shouldEncodeElementDefault(descriptor, 1) || value.kind != "") encodeStringElement(descriptor, 1, value.kind)
        if (shouldEncodeElementDefault(descriptor, 2) || value.title != "") encodeStringElement(descriptor, 2, value.title)
        if (shouldEncodeElementDefault(descriptor, 3) || value.members != emptyList<String>()) encodeSerializableElement(descriptor, 3, WorkChatChannel.serializers[3] as KSerializer<List<String>>, value.members)
        if (shouldEncodeElementDefault(descriptor, 4) || value.createdAt != "") encodeStringElement(descriptor, 4, value.createdAt)
        if (shouldEncodeElementDefault(descriptor, 5) || value.lastMsgAt != "") encodeStringElement(descriptor, 5, value.lastMsgAt)
        // A null preview is left out unless defaults are requested; in that case
        // encodeNullableSerializableElement writes the null itself.
        if (shouldEncodeElementDefault(descriptor, 6) || value.lastMsgPreview != null) encodeNullableSerializableElement(descriptor, 6, WorkChatPreviewSerializer, value.lastMsgPreview)
        // A msgCount of 0 is skipped like the other defaults, so a decoder sees it as absent and
        // restores 0.
        if (shouldEncodeElementDefault(descriptor, 7) || value.msgCount != 0) encodeIntElement(descriptor, 7, value.msgCount)
    }
}
