/*
 * Converts SalonSpecialist to and from any kotlinx.serialization format using six optional fields:
 * id and name are plain strings and the rest are nullable. Decoding fills each reported field and
 * rejects unknown indices. Encoding skips any field equal to its default unless the format asks
 * for defaults. The active flag is handled apart from the others: decoding tracks whether its key
 * appeared, so an absent key and an explicit null give different results. The serializer for the
 * service id list comes from index 5 of SalonSpecialist.serializers.
 */
@file:OptIn(InternalSerializationApi::class)

package app.salon

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SalonSpecialistSerializer : GeneratedSerializer<SalonSpecialist> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.admin.salon.SalonSpecialist", this, 6).apply {
            // The order of these elements sets the indices 0 to 5 used by childSerializers,
            // deserialize and serialize.
            addElement("id", true)
            addElement("name", true)
            addElement("color", true)
            addElement("active", true)
            addElement("linkedStaffSub", true)
            addElement("serviceIds", true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 5 of this table is read, and it must hold a List<String> serializer.
        val serializers = SalonSpecialist.serializers
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable,
            (serializers[5] as KSerializer<List<String>>).nullable,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SalonSpecialist {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val serviceIdsSerializer = SalonSpecialist.serializers[5] as KSerializer<List<String>>
        // Los campos ausentes conservan su valor por defecto.
        var stringId = ""
        var stringName = ""
        var stringColor: String? = null
        var nullableBooleanActive: Boolean? = null
        var stringLinkedStaffSub: String? = null
        var anyServiceIds: List<String>? = null
        // Records whether the active key was read; only bit 8 is used, so no other field sets it.
        var bitMaskSeen = 0
        var finished = false
        while (!finished) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> finished = true
                0 -> stringId = compositeDecoder.decodeStringElement(descriptor, 0)
                1 -> stringName = compositeDecoder.decodeStringElement(descriptor, 1)
                2 -> stringColor = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), stringColor)
                3 -> {
                    nullableBooleanActive = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), nullableBooleanActive)
                    // The bit is set even when the decoded value is null, so an explicit null
                    // stays distinct from a missing key.
                    bitMaskSeen = bitMaskSeen or 8
                }

                4 -> stringLinkedStaffSub = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), stringLinkedStaffSub)
                // A null list and an absent key both give null here, because this field has no
                // non-null default.
                5 -> anyServiceIds = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, serviceIdsSerializer, anyServiceIds)
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return SalonSpecialist(
            stringId,
            stringName,
            stringColor,
            if (bitMaskSeen and 8 == 0) true else nullableBooleanActive,
            stringLinkedStaffSub,
            anyServiceIds,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SalonSpecialist) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != "") {
            compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        }
        // color, linkedStaffSub and serviceIds all default to null, so each is omitted only when
        // null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.color != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.color)
        }
        // The default here is true, so both false and null are written even when defaults are
        // omitted.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.active != true) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.active)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.linkedStaffSub != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.linkedStaffSub)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.serviceIds != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                5,
                SalonSpecialist.serializers[5] as KSerializer<List<String>>,
                value.serviceIds
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
