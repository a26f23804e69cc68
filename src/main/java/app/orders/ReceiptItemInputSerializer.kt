/*
 * Converts a ReceiptItemInput to and from a structure of six elements, in index order itemId,
 * name, options, qty, unitPrice and lineTotal. The strings itemId and options are optional and
 * nullable; name and the three doubles are required. Decoding records each element it reads in a
 * bit mask and rejects input that lacks any required element. Encoding always writes the four
 * required elements and writes the two optional ones only when they are non-null or the format
 * encodes defaults.
 */
package app.orders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ReceiptItemInputSerializer : GeneratedSerializer<ReceiptItemInput> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.orders.ReceiptItemInput", this, 6).apply {
            addElement("itemId", true)
            addElement("name", false)
            addElement("options", true)
            addElement("qty", false)
            addElement("unitPrice", false)
            addElement("lineTotal", false)
        }

    override fun deserialize(decoder: Decoder): ReceiptItemInput = decoder.decodeStructure(descriptor) {
        // Bit (1 shl index) is set for each element read: itemId 1, name 2, options 4, qty 8,
        // unitPrice 0x10 and lineTotal 0x20.
        var seen = 0
        var itemId: String? = null
        // These are placeholders for required fields and never reach the result: a missing
        // required element makes decoding throw before the constructor runs.
        var name: String = ""
        var options: String? = null
        var qty: Double = 0.0
        var unitPrice: Double = 0.0
        var lineTotal: Double = 0.0
        while (true) {
            // Elements may arrive in any order. A repeated required element keeps its last value,
            // and an index outside 0..5 throws UnknownFieldException.
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    itemId = decodeNullableSerializableElement(descriptor, 0, StringSerializer, itemId)
                    seen = seen or 1
                }
                1 -> {
                    name = decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    options = decodeNullableSerializableElement(descriptor, 2, StringSerializer, options)
                    seen = seen or 4
                }
                3 -> {
                    qty = decodeDoubleElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    unitPrice = decodeDoubleElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    lineTotal = decodeDoubleElement(descriptor, 5)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // "name", "qty", "unitPrice" and "lineTotal" are required
        if ((seen and 58) != 58) {
            // 58 is 2 + 8 + 0x10 + 0x20, the bits of the four required elements. If lineTotal is
            // absent, seen is at most 31, and 31 and 58 = 26, which is not 58, so decoding throws.
            // A new required element would need its bit added to this mask.
            throwMissingFieldException(seen, 58, descriptor)
        }
        ReceiptItemInput(itemId, name, options, qty, unitPrice, lineTotal)
    }

    override fun serialize(encoder: Encoder, value: ReceiptItemInput) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.itemId != null) {
            encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.itemId)
        }
        encodeStringElement(descriptor, 1, value.name)
        if (shouldEncodeElementDefault(descriptor, 2) || value.options != null) {
            encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.options)
        }
        // The three doubles are written unconditionally, so 0.0 values still appear in the output.
        encodeDoubleElement(descriptor, 3, value.qty)
        encodeDoubleElement(descriptor, 4, value.unitPrice)
        encodeDoubleElement(descriptor, 5, value.lineTotal)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * One serializer per descriptor index, in the same order; the nullable wrappers match the two
     * optional string elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer.nullable,
        DoubleSerializer,
        DoubleSerializer,
        DoubleSerializer
    )
}
