// Follows the generated-serializer shape, which uses library-internal declarations.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package elrenor.messages

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Hand-written serializer for DevicesResponse, whose single element is the device list. It uses
 * ListSerializer(DeviceSnapshotSerializer) from the companion, so each list item is read and
 * written by DeviceSnapshotSerializer.
 */
@OptIn(InternalSerializationApi::class)
object DevicesResponseSerializer : GeneratedSerializer<DevicesResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.orders.elrenor.DevicesResponse", this, 1).apply {
            // The list is an optional element, so a response with no devices key still decodes.
            addElement(DevicesResponse::devices.name, true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DevicesResponse {
        val serialDescriptor = descriptor
        val structure = decoder.beginStructure(serialDescriptor)
        // The companion array has a non-nullable element type, so slot 0 is used without !!,
        // unlike the other message serializers.
        val nonDefaultSerializers = DevicesResponse.serializers
        var property0: List<DeviceSnapshot>? = null
        var seenProperties = 0
        var continueDecoding = true
        while (continueDecoding) {
            when (val propertyIndex = structure.decodeElementIndex(serialDescriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The array is typed KSerializer<*>, so the decoded list is cast back to
                    // List<DeviceSnapshot>.
                    property0 = structure.decodeSerializableElement(
                        serialDescriptor,
                        0,
                        nonDefaultSerializers[0],
                        property0,
                    ) as List<DeviceSnapshot>?
                    seenProperties = seenProperties or (1 shl 0)
                }
                else -> throw UnknownFieldException(propertyIndex)
            }
        }
        structure.endStructure(serialDescriptor)
        // A missing devices key gives an empty list rather than null.
        val decoded = DevicesResponse(devices = property0 ?: emptyList())
        return decoded
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DevicesResponse) {
        val serialDescriptor = descriptor
        val structure = encoder.beginStructure(serialDescriptor)
        val nonDefaultSerializers = DevicesResponse.serializers
        // List equality compares contents, so any empty list counts as the default. It is skipped
        // unless the format asks for defaults.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || value.devices != emptyList<DeviceSnapshot>()) {
            structure.encodeSerializableElement(
                serialDescriptor,
                0,
                nonDefaultSerializers[0] as KSerializer<List<DeviceSnapshot>>,
                value.devices,
            )
        }
        structure.endStructure(serialDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Returns the same list serializer used for index 0, keeping the descriptor's element
     * descriptor consistent with encoding.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nonDefaultSerializers = DevicesResponse.serializers
        return arrayOf(nonDefaultSerializers[0])
    }
}
