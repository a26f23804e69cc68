/*
 * Reads and writes ProfileLocationEntry with four optional, nullable elements: name, domainName,
 * active and status. Decoding starts each one at null, fills in whichever the input carries and
 * passes all four to the constructor in that order. Encoding writes an element only when it is
 * non-null or the encoder asks for defaults. The element order in the descriptor,
 * childSerializers, deserialize and serialize must stay the same, since indices 0 to 3 tie them
 * together.
 */
package app.menu

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ProfileLocationEntrySerializer : GeneratedSerializer<ProfileLocationEntry> {
    /**
     * Four elements are declared, so valid indices are 0 to 3; each one is optional, so any of
     * them can be missing from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.admin.data.ProfileLocationEntry", this, 4).apply {
            addElement("name", isOptional = true)
            addElement("domainName", isOptional = true)
            addElement("active", isOptional = true)
            addElement("status", isOptional = true)
        }

    /**
     * One String serializer instance backs name, domainName and status; active is the only
     * Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializer = String.serializer()
        return arrayOf(
            kSerializer.nullable,
            kSerializer.nullable,
            Boolean.serializer().nullable,
            kSerializer.nullable,
        )
    }

    /**
     * No type parameters, so there is nothing to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): ProfileLocationEntry {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var name: String? = null
        var domainName: String? = null
        var active: Boolean? = null
        var status: String? = null
        // The loop runs while unknownElementIdx is true and stops when decodeElementIndex returns
        // -1.
        var unknownElementIdx = true

        while (unknownElementIdx) {
            // Any other index throws UnknownFieldException, so a decoder that reports an index
            // above 3 aborts the whole entry.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> unknownElementIdx = false
                0 -> {
                    name = compositeDecoder.decodeNullableSerializableElement(
                        this.descriptor, 0, String.serializer(), name
                    )
                }
                1 -> {
                    domainName = compositeDecoder.decodeNullableSerializableElement(
                        this.descriptor, 1, String.serializer(), domainName
                    )
                }
                2 -> {
                    active = compositeDecoder.decodeNullableSerializableElement(
                        this.descriptor, 2, Boolean.serializer(), active
                    )
                }
                3 -> {
                    status = compositeDecoder.decodeNullableSerializableElement(
                        this.descriptor, 3, String.serializer(), status
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Absent elements stay null; for example, input {"active": true} gives
        // ProfileLocationEntry(null, null, true, null).
        return ProfileLocationEntry(name, domainName, active, status)
    }

    override fun serialize(encoder: Encoder, value: ProfileLocationEntry) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val protoBuf = value.name
        // A null name is left out unless the encoder encodes defaults, in which case an explicit
        // null is written; the other three elements follow the same rule.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 0, String.serializer(), protoBuf
            )
        }
        val serializationStrategy = value.domainName
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.domainName != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 1, String.serializer(), serializationStrategy
            )
        }
        val obj2 = value.active
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.active != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 2, Boolean.serializer(), obj2
            )
        }
        // status is passed straight from value rather than through a local as the others are.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.status != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 3, String.serializer(), value.status
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
