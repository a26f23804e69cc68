/*
 * Encodes and decodes CandidateItem by hand as a structure of three elements: itemId and itemName
 * are required, and categoryName is optional and nullable. deserialize reads elements in whatever
 * order the decoder yields them and records each index it sees in a bit mask. It fails when either
 * required element never arrived. serialize always writes the two strings and adds the category
 * only when it is non-null or the format asks for defaults.
 */
package app.voice

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CandidateItemSerializer : GeneratedSerializer<CandidateItem> {
    /**
     * The order of the elements here fixes the indices 0, 1 and 2 that both methods use, and only
     * categoryName is flagged optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.voice.CandidateItem", this, 3).apply {
        addElement("itemId", false)
        addElement("itemName", false)
        addElement("categoryName", true)
    }

    /**
     * Lists the element serializers in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): CandidateItem {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var itemId: String? = null
        var itemName: String? = null
        var categoryName: String? = null
        // Bit 0x1 marks itemId, 0x2 itemName and 0x4 categoryName. For example, input with only
        // itemId and categoryName gives 0x5, and 0x5 and 0x3 is 0x1, so the check below throws.
        var bitMask = 0
        var stop = false
        while (!stop) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> stop = true
                0 -> {
                    itemId = composite.decodeStringElement(descriptor, index)
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    itemName = composite.decodeStringElement(descriptor, index)
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    // An explicit null is accepted here and leaves categoryName null.
                    categoryName = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, categoryName)
                    bitMask = bitMask or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // itemId and itemName are required fields
        if ((bitMask and 0x3) != 0x3) {
            throwMissingFieldException(bitMask, 0x3, descriptor)
        }
        return CandidateItem(
            itemId = itemId!!,
            itemName = itemName!!,
            categoryName = categoryName,
        )
    }

    override fun serialize(encoder: Encoder, value: CandidateItem) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.itemId)
        composite.encodeStringElement(descriptor, 1, value.itemName)
        // A null category is left out unless the format encodes defaults, in which case an
        // explicit null is written.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.categoryName != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.categoryName)
        }
        composite.endStructure(descriptor)
    }
}
