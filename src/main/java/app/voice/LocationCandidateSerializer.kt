/*
 * Serializes LocationCandidate as two required string elements, locationId at index 0 and
 * locationName at 1. Decoding loops over the element indices the decoder reports, stores each
 * string and sets its bit. It builds the object only after checking that both bits are present.
 * Encoding writes both strings in index order between beginStructure and endStructure, which must
 * bracket every element call.
 */
package app.voice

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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object LocationCandidateSerializer : GeneratedSerializer<LocationCandidate> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.voice.LocationCandidate", LocationCandidateSerializer, 2).apply { addElement("locationId", isOptional = false)
        addElement("locationName", isOptional = false) }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): LocationCandidate {
        // one bit per element that was read
        var code = 0
        var locationId: String? = null
        var locationName: String? = null
        val decodeHelper: CompositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // The loop runs until decodeElementIndex signals -1. Any other unexpected index stops
            // decoding with UnknownFieldException.
            when (val index = decodeHelper.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    locationId = decodeHelper.decodeStringElement(descriptor, 0)
                    code = code or 0x00000001
                }

                1 -> {
                    locationName = decodeHelper.decodeStringElement(descriptor, 1)
                    code = code or 0x00000002
                }

                else -> throw UnknownFieldException(index)
            }
        }
        decodeHelper.endStructure(descriptor)
        // Worked case: empty input leaves code at 0, and 0 and 0x3 is not 0x3, so both fields are
        // reported missing.
        if (code and 0x00000003 != 0x00000003) throwMissingFieldException(code, 0x00000003, descriptor)
        // The non-null casts are reached only after the mask check has passed.
        return LocationCandidate(locationId as String, locationName as String)
    }

    override fun serialize(encoder: Encoder, value: LocationCandidate) {
        // encodeStringElement has no default check, so both strings appear in the output even when
        // they are empty.
        val encodeHelper: CompositeEncoder = encoder.beginStructure(descriptor)
        encodeHelper.encodeStringElement(descriptor, 0, value.locationId)
        encodeHelper.encodeStringElement(descriptor, 1, value.locationName)
        encodeHelper.endStructure(descriptor)
    }
}
