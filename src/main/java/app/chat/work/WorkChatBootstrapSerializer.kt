/*
 * Converts a WorkChatBootstrap to and from a structured encoding of five optional elements: me,
 * roster, channels, reads and unread. The nested me entry goes through
 * WorkChatRosterEntrySerializer directly. The list and map elements use the serializers held in
 * WorkChatBootstrap.serializers at the same index as the element, so that array and this
 * descriptor must keep one order. deserialize marks each element it reads in a bit mask and
 * substitutes the data class default for any element left unmarked. serialize skips elements equal
 * to those defaults unless the encoder asks for defaults.
 */
package app.chat.work

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for WorkChatBootstrap; elements holding their default value are
// skipped unless the encoder asks for defaults.
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object WorkChatBootstrapSerializer : GeneratedSerializer<WorkChatBootstrap> {
    /**
     * Index order here must match slots 1 to 4 of WorkChatBootstrap.serializers, because elements
     * 1 to 4 are looked up there by the same number.
     */
    override val descriptor: SerialDescriptor = run {
        val elem0 = PluginGeneratedSerialDescriptor("com.lanmevia.chat.WorkChatBootstrap", this, 5)
        elem0.addElement("me", isOptional = true)
        elem0.addElement("roster", isOptional = true)
        elem0.addElement("channels", isOptional = true)
        elem0.addElement("reads", isOptional = true)
        elem0.addElement("unread", isOptional = true)
        elem0
    }
    /**
     * Slot 0 of WorkChatBootstrap.serializers holds null, so me is served by
     * WorkChatRosterEntrySerializer directly. The !! on slots 1 to 4 holds because those slots are
     * all filled.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            WorkChatRosterEntrySerializer,
            WorkChatBootstrap.serializers[1]!!,
            WorkChatBootstrap.serializers[2]!!,
            WorkChatBootstrap.serializers[3]!!,
            WorkChatBootstrap.serializers[4]!!
        )

    override fun deserialize(decoder: Decoder): WorkChatBootstrap = decoder.decodeStructure(descriptor) {
        // Bits 1, 2, 4, 8 and 16 mark me, roster, channels, reads and unread. For example, input
        // with only channels and unread gives 0b10100 = 20.
        var bitMask0 = 0
        var local0: WorkChatRosterEntry? = null
        var local1: List<WorkChatRosterEntry>? = null
        var local2: List<WorkChatChannel>? = null
        var local3: Map<String, String>? = null
        var local4: Map<String, Int>? = null
        var done = false
        while (!done) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> { done = true }
                // Any value already read for this element is passed as the previous value, so a
                // repeated element is handed to the serializer together with what came before.
                0 -> { local0 = decodeSerializableElement(descriptor, 0, WorkChatRosterEntrySerializer, local0); bitMask0 = bitMask0 or 1 }
                // The unchecked cast matches the type of the serializer stored in that slot, which
                // is why the object suppresses UNCHECKED_CAST.
                1 -> { local1 = decodeSerializableElement(descriptor, 1, WorkChatBootstrap.serializers[1] as KSerializer<List<WorkChatRosterEntry>>, local1); bitMask0 = bitMask0 or 2 }
                2 -> { local2 = decodeSerializableElement(descriptor, 2, WorkChatBootstrap.serializers[2] as KSerializer<List<WorkChatChannel>>, local2); bitMask0 = bitMask0 or 4 }
                3 -> { local3 = decodeSerializableElement(descriptor, 3, WorkChatBootstrap.serializers[3] as KSerializer<Map<String, String>>, local3); bitMask0 = bitMask0 or 8 }
                4 -> { local4 = decodeSerializableElement(descriptor, 4, WorkChatBootstrap.serializers[4] as KSerializer<Map<String, Int>>, local4); bitMask0 = bitMask0 or 16 }
                else -> throw UnknownFieldException(index)
            }
        }
        // An absent me becomes a fresh WorkChatRosterEntry(), and absent collections become empty,
        // the same values the data class declares.
        WorkChatBootstrap(
            if ((bitMask0 and 0b1) == 0) WorkChatRosterEntry() else local0!!,
            if ((bitMask0 and 0b10) == 0) emptyList() else local1!!,
            if ((bitMask0 and 0b100) == 0) emptyList() else local2!!,
            if ((bitMask0 and 0b1000) == 0) emptyMap() else local3!!,
            if ((bitMask0 and 0b10000) == 0) emptyMap() else local4!!
        )
    }

    override fun serialize(encoder: Encoder, value: WorkChatBootstrap) = encoder.encodeStructure(descriptor) {
        // me is skipped only when it equals a fresh WorkChatRosterEntry() by that type's equals.
        if (shouldEncodeElementDefault(descriptor, 0) || value.me != WorkChatRosterEntry()) encodeSerializableElement(descriptor, 0, WorkChatRosterEntrySerializer, value.me)
        // Comparison with emptyList uses list equality, so any empty roster or channel list counts
        // as the default; the same applies to the empty maps below.
        if (shouldEncodeElementDefault(descriptor, 1) || value.roster != emptyList<WorkChatRosterEntry>()) encodeSerializableElement(descriptor, 1, WorkChatBootstrap.serializers[1] as KSerializer<List<WorkChatRosterEntry>>, value.roster)
        if (shouldEncodeElementDefault(descriptor, 2) || value.channels != emptyList<WorkChatChannel>()) encodeSerializableElement(descriptor, 2, WorkChatBootstrap.serializers[2] as KSerializer<List<WorkChatChannel>>, value.channels)
        if (shouldEncodeElementDefault(descriptor, 3) || value.reads != emptyMap<String, String>()) encodeSerializableElement(descriptor, 3, WorkChatBootstrap.serializers[3] as KSerializer<Map<String, String>>, value.reads)
        if (shouldEncodeElementDefault(descriptor, 4) || value.unread != emptyMap<String, Int>()) encodeSerializableElement(descriptor, 4, WorkChatBootstrap.serializers[4] as KSerializer<Map<String, Int>>, value.unread)
    }
}
