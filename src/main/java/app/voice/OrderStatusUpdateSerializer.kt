/*
 * Reads and writes OrderStatusUpdate as a three-element structure whose elements are all nullable
 * and optional. The descriptor fixes the element order, and both deserialize and serialize rely on
 * indices 0, 1 and 2 meaning orderStatus, itemIndex and itemStatus. Decoding starts every field at
 * null, so keys missing from the input simply stay null. Encoding skips null fields unless the
 * format asks for defaults to be written.
 */
package app.voice

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object OrderStatusUpdateSerializer : GeneratedSerializer<OrderStatusUpdate> {
    /**
     * Loops over whatever element indices the decoder reports, in any order, until DECODE_DONE;
     * since no field is required, an empty structure yields all nulls.
     */
    override fun deserialize(decoder: Decoder): OrderStatusUpdate {
        var local0: String? = null
        var local1: Int? = null
        var local2: String? = null
        val input = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    // The current value is passed as the previous value, so if a key appears twice
                    // the later value replaces the earlier one.
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0)
                }

                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), local1)
                }

                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                }

                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }

                else -> {
                    // An index outside 0..2 means the descriptor and this when block disagree, so
                    // decoding fails instead of silently dropping data.
                    throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // endStructure must follow the loop so the decoder can consume the end of the structure
        // before the object is built.
        input.endStructure(descriptor)
        return OrderStatusUpdate(local0, local1, local2)
    }

    override fun serialize(encoder: Encoder, value: OrderStatusUpdate) {
        val output = encoder.beginStructure(descriptor)
        // A null field is written only when shouldEncodeElementDefault allows it; for example,
        // itemIndex = 3 is always written, while itemIndex = null is omitted unless the format
        // emits defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.`orderStatus` != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.`orderStatus`)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.`itemIndex` != null) {
            output.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.`itemIndex`)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.`itemStatus` != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.`itemStatus`)
        }
        output.endStructure(descriptor)
    }

    /**
     * The order must match the descriptor indices, and each serializer is nullable to match the
     * nullable fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable)

    /**
     * OrderStatusUpdate has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * These element names are the keys formats read and write; isOptional = true lets input omit
     * any of them without a missing-field error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.voice.OrderStatusUpdate",
            this, 3).apply {
        addElement("orderStatus", isOptional = true)
        addElement("itemIndex", isOptional = true)
        addElement("itemStatus", isOptional = true)
    }
}
