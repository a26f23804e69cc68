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
 * Hand-written serializer for DeviceStatus with four optional elements. The details map is handled
 * by the serializer held in DeviceStatus.serializers slot 2, and since is nullable.
 */
@OptIn(InternalSerializationApi::class)
object DeviceStatusSerializer : GeneratedSerializer<DeviceStatus> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.orders.elrenor.DeviceStatus", this, 4).apply {
            // Like DeviceSnapshot, every element is marked optional, and its key is the property's
            // own name.
            addElement(DeviceStatus::state.name, true)
            addElement(DeviceStatus::message.name, true)
            addElement(DeviceStatus::details.name, true)
            addElement(DeviceStatus::since.name, true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DeviceStatus {
        val serialDescriptor = descriptor
        val structure = decoder.beginStructure(serialDescriptor)
        // The array is read once per call. Only slot 2 is non-null, which is why only that slot is
        // dereferenced with !!.
        val nonDefaultSerializers = DeviceStatus.serializers
        var property0: DeviceState? = null
        var property1: String? = null
        var property2: Map<String, String>? = null
        var property3: String? = null
        var seenProperties = 0
        var continueDecoding = true
        while (continueDecoding) {
            when (val propertyIndex = structure.decodeElementIndex(serialDescriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    property0 =
                        structure.decodeSerializableElement(serialDescriptor, 0, DeviceStateSerializer, property0)
                    seenProperties = seenProperties or (1 shl 0)
                }
                1 -> {
                    property1 = structure.decodeStringElement(serialDescriptor, 1)
                    seenProperties = seenProperties or (1 shl 1)
                }
                2 -> {
                    // The array is typed KSerializer<*>, so the decoded value comes back untyped
                    // and is cast to the map type.
                    property2 = structure.decodeSerializableElement(
                        serialDescriptor,
                        2,
                        nonDefaultSerializers[2]!!,
                        property2,
                    ) as Map<String, String>?
                    seenProperties = seenProperties or (1 shl 2)
                }
                3 -> {
                    // Decoded as a nullable element, so an explicit null in the input leaves since
                    // null, just as an absent key does.
                    property3 = structure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer, property3)
                    seenProperties = seenProperties or (1 shl 3)
                }
                else -> throw UnknownFieldException(propertyIndex)
            }
        }
        structure.endStructure(serialDescriptor)
        // The since field needs no elvis because its declared default is already null.
        val decoded = DeviceStatus(
            state = property0 ?: DeviceState.Unknown,
            message = property1 ?: "",
            details = property2 ?: emptyMap(),
            since = property3,
        )
        return decoded
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DeviceStatus) {
        val serialDescriptor = descriptor
        val structure = encoder.beginStructure(serialDescriptor)
        val nonDefaultSerializers = DeviceStatus.serializers
        if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || value.state != DeviceState.Unknown) {
            structure.encodeSerializableElement(serialDescriptor, 0, DeviceStateSerializer, value.state)
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || value.message != "") {
            structure.encodeStringElement(serialDescriptor, 1, value.message)
        }
        // Map equality compares contents, so any empty details map is omitted unless defaults are
        // requested.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || value.details != emptyMap<String, String>()) {
            structure.encodeSerializableElement(
                serialDescriptor,
                2,
                nonDefaultSerializers[2] as KSerializer<Map<String, String>>,
                value.details,
            )
        }
        // A null since is skipped unless the format encodes defaults, in which case the nullable
        // path writes an explicit null.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 3) || value.since != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer, value.since)
        }
        structure.endStructure(serialDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Positions follow the descriptor. Slot 3 is the nullable string serializer, matching the
     * nullable read and write of since.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nonDefaultSerializers = DeviceStatus.serializers
        return arrayOf(
            DeviceStateSerializer,
            StringSerializer,
            nonDefaultSerializers[2]!!,
            StringSerializer.nullable,
        )
    }
}
