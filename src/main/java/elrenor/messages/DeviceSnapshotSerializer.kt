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
import kotlinx.serialization.internal.StringSerializer

/**
 * Implements the library's GeneratedSerializer contract by hand for DeviceSnapshot. The
 * descriptor, deserialize, serialize and childSerializers all use the same element indices 0 to 7,
 * in constructor order. Reordering or inserting a property means changing all four together.
 */
@OptIn(InternalSerializationApi::class)
object DeviceSnapshotSerializer : GeneratedSerializer<DeviceSnapshot> {
    /**
     * Element names come from property references, so renaming a DeviceSnapshot property also
     * changes its key on the wire. The true flag marks every element optional. A missing key is
     * therefore not an error, and deserialize fills in the default instead.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.orders.elrenor.DeviceSnapshot", this, 8).apply {
            addElement(DeviceSnapshot::id.name, true)
            addElement(DeviceSnapshot::name.name, true)
            addElement(DeviceSnapshot::kind.name, true)
            addElement(DeviceSnapshot::role.name, true)
            addElement(DeviceSnapshot::transport.name, true)
            addElement(DeviceSnapshot::address.name, true)
            addElement(DeviceSnapshot::model.name, true)
            addElement(DeviceSnapshot::status.name, true)
        }

    override fun deserialize(decoder: Decoder): DeviceSnapshot {
        val serialDescriptor = descriptor
        val structure = decoder.beginStructure(serialDescriptor)
        var property0: String? = null
        var property1: String? = null
        var property2: DeviceKind? = null
        var property3: PrintRole? = null
        var property4: String? = null
        var property5: String? = null
        var property6: String? = null
        var property7: DeviceStatus? = null
        var seenProperties = 0
        var continueDecoding = true
        // Asks the decoder for the next element index until DECODE_DONE. Each known index reads
        // its own field. An index outside 0 to 7 throws UnknownFieldException.
        while (continueDecoding) {
            when (val propertyIndex = structure.decodeElementIndex(serialDescriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // Plain string elements are assigned directly, so if a key repeats, the later
                    // value replaces the earlier one.
                    property0 = structure.decodeStringElement(serialDescriptor, 0)
                    seenProperties = seenProperties or (1 shl 0)
                }
                1 -> {
                    property1 = structure.decodeStringElement(serialDescriptor, 1)
                    seenProperties = seenProperties or (1 shl 1)
                }
                2 -> {
                    // The enum fields go through their wire enum serializers, which map an
                    // unrecognised name to a fallback constant rather than failing. The role field
                    // uses DeviceRoleSerializer even though its type is PrintRole.
                    property2 =
                        structure.decodeSerializableElement(serialDescriptor, 2, DeviceKindSerializer, property2)
                    seenProperties = seenProperties or (1 shl 2)
                }
                3 -> {
                    property3 =
                        structure.decodeSerializableElement(serialDescriptor, 3, DeviceRoleSerializer, property3)
                    seenProperties = seenProperties or (1 shl 3)
                }
                4 -> {
                    property4 = structure.decodeStringElement(serialDescriptor, 4)
                    seenProperties = seenProperties or (1 shl 4)
                }
                5 -> {
                    property5 = structure.decodeStringElement(serialDescriptor, 5)
                    seenProperties = seenProperties or (1 shl 5)
                }
                6 -> {
                    property6 = structure.decodeStringElement(serialDescriptor, 6)
                    seenProperties = seenProperties or (1 shl 6)
                }
                7 -> {
                    property7 =
                        structure.decodeSerializableElement(serialDescriptor, 7, DeviceStatusSerializer, property7)
                    seenProperties = seenProperties or (1 shl 7)
                }
                else -> throw UnknownFieldException(propertyIndex)
            }
        }
        // The structure is closed only after the loop has consumed every element, and before the
        // object is built.
        structure.endStructure(serialDescriptor)
        // Any element never seen is still null here, and the elvis fallbacks restore the same
        // defaults the data class declares. For example, input holding only id "p1" yields kind
        // Unknown, role None, empty strings and DeviceStatus(). These fallbacks must stay in step
        // with the constructor defaults and with the checks in serialize.
        val decoded = DeviceSnapshot(
            id = property0 ?: "",
            name = property1 ?: "",
            kind = property2 ?: DeviceKind.Unknown,
            role = property3 ?: PrintRole.None,
            transport = property4 ?: "",
            address = property5 ?: "",
            model = property6 ?: "",
            status = property7 ?: DeviceStatus(),
        )
        return decoded
    }

    override fun serialize(encoder: Encoder, value: DeviceSnapshot) {
        val serialDescriptor = descriptor
        val structure = encoder.beginStructure(serialDescriptor)
        // Each element is written only when the format asks for defaults or the value differs from
        // its default. A snapshot with only id set therefore produces just the id key. Decoding
        // restores the omitted fields to the same defaults, so the object round-trips equal.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != "") {
            structure.encodeStringElement(serialDescriptor, 0, value.id)
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || value.name != "") {
            structure.encodeStringElement(serialDescriptor, 1, value.name)
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || value.kind != DeviceKind.Unknown) {
            structure.encodeSerializableElement(serialDescriptor, 2, DeviceKindSerializer, value.kind)
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 3) || value.role != PrintRole.None) {
            structure.encodeSerializableElement(serialDescriptor, 3, DeviceRoleSerializer, value.role)
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 4) || value.transport != "") {
            structure.encodeStringElement(serialDescriptor, 4, value.transport)
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 5) || value.address != "") {
            structure.encodeStringElement(serialDescriptor, 5, value.address)
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 6) || value.model != "") {
            structure.encodeStringElement(serialDescriptor, 6, value.model)
        }
        // Uses data class equality against a fresh DeviceStatus(), so any status whose four fields
        // are all defaults is left out.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 7) || value.status != DeviceStatus()) {
            structure.encodeSerializableElement(serialDescriptor, 7, DeviceStatusSerializer, value.status)
        }
        structure.endStructure(serialDescriptor)
    }

    /**
     * DeviceSnapshot has no type parameters, so there are no serializers to supply here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The descriptor was built with this object as its serializer and takes each element's
     * descriptor from this array by position. Entry i must therefore be the serializer used for
     * index i in deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            DeviceKindSerializer,
            DeviceRoleSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            DeviceStatusSerializer,
        )
}
