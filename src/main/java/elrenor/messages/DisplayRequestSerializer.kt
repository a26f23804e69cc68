// Follows the generated-serializer shape, which uses library-internal declarations.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package elrenor.messages

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Hand-written serializer for DisplayRequest with two elements: an optional nullable deviceId and
 * a required lines list. The lines list is read and written through the serializer in
 * DisplayRequest.serializers slot 1.
 */
@OptIn(InternalSerializationApi::class)
object DisplayRequestSerializer : GeneratedSerializer<DisplayRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.orders.elrenor.DisplayRequest", this, 2).apply {
            addElement(DisplayRequest::deviceId.name, true)
            // The false flag marks lines as required. This is the only element in these
            // serializers without a default.
            addElement(DisplayRequest::lines.name, false)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DisplayRequest {
        val serialDescriptor = descriptor
        val structure = decoder.beginStructure(serialDescriptor)
        // Slot 1 is expected to hold the list serializer, since both decoding and childSerializers
        // dereference it with !!.
        val nonDefaultSerializers = DisplayRequest.serializers
        var property0: String? = null
        var property1: List<String>? = null
        var seenProperties = 0
        var continueDecoding = true
        while (continueDecoding) {
            when (val propertyIndex = structure.decodeElementIndex(serialDescriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // deviceId is decoded as nullable, so both an explicit null and a missing key
                    // leave it null.
                    property0 = structure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer, property0)
                    seenProperties = seenProperties or (1 shl 0)
                }
                1 -> {
                    property1 = structure.decodeSerializableElement(
                        serialDescriptor,
                        1,
                        nonDefaultSerializers[1]!!,
                        property1,
                    ) as List<String>?
                    seenProperties = seenProperties or (1 shl 1)
                }
                else -> throw UnknownFieldException(propertyIndex)
            }
        }
        structure.endStructure(serialDescriptor)
        // The deviceId value is passed through as is. If the input never contained lines,
        // property1 is still null and the !! throws a NullPointerException instead of building the
        // request.
        val decoded = DisplayRequest(deviceId = property0, lines = property1!!)
        return decoded
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DisplayRequest) {
        val serialDescriptor = descriptor
        val structure = encoder.beginStructure(serialDescriptor)
        val nonDefaultSerializers = DisplayRequest.serializers
        // A null deviceId is omitted unless the format encodes defaults.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || value.deviceId != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer, value.deviceId)
        }
        // The lines list is written unconditionally, because the required element has no default
        // to compare against.
        structure.encodeSerializableElement(
            serialDescriptor,
            1,
            nonDefaultSerializers[1] as KSerializer<List<String>>,
            value.lines,
        )
        structure.endStructure(serialDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Positions match the descriptor: a nullable string for deviceId at 0 and the companion's list
     * serializer for lines at 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nonDefaultSerializers = DisplayRequest.serializers
        return arrayOf(
            StringSerializer.nullable,
            nonDefaultSerializers[1]!!,
        )
    }
}
