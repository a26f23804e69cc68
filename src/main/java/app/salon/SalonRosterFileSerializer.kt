/*
 * Converts SalonRosterFile to and from any kotlinx.serialization format by hand, using a
 * descriptor with three optional fields. Decoding starts from the data class defaults, fills each
 * field whose index the decoder reports, and rejects unknown indices. Encoding skips a field equal
 * to its default unless the format asks for defaults. The element order in the descriptor fixes
 * the indices used throughout this object and in SalonRosterFile.serializers.
 */
@file:OptIn(InternalSerializationApi::class)

package app.salon

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SalonRosterFileSerializer : GeneratedSerializer<SalonRosterFile> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.admin.salon.SalonRosterFile", this, 3).apply {
            addElement("version", true)
            addElement("updatedAt", true)
            addElement("specialists", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), String.serializer(), SalonRosterFile.serializers[2]!!)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SalonRosterFile {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val specialistsSerializer = SalonRosterFile.serializers[2] as KSerializer<List<SalonSpecialist>>
        // Los campos ausentes conservan su valor por defecto.
        var intVersion = 1
        var stringUpdatedAt = ""
        var anySpecialists: List<SalonSpecialist>? = null
        var finished = false
        while (!finished) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> finished = true
                0 -> intVersion = compositeDecoder.decodeIntElement(descriptor, 0)
                1 -> stringUpdatedAt = compositeDecoder.decodeStringElement(descriptor, 1)
                // The list decoded so far is passed as the previous value, which the list
                // serializer may use if the key appears again.
                2 -> anySpecialists = compositeDecoder.decodeSerializableElement(descriptor, 2, specialistsSerializer, anySpecialists)
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // A list that was never seen stays null and becomes empty here, which matches the default.
        return SalonRosterFile(intVersion, stringUpdatedAt, anySpecialists ?: emptyList())
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SalonRosterFile) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // When defaults are omitted, version 1, an empty updatedAt and an empty list each produce
        // no output, while version 2 is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.version != 1) {
            compositeEncoder.encodeIntElement(descriptor, 0, value.version)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.updatedAt != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.updatedAt)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.specialists != emptyList<SalonSpecialist>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                2,
                SalonRosterFile.serializers[2] as KSerializer<List<SalonSpecialist>>,
                value.specialists
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
