/*
 * Maps CategoryCompact to and from any kotlinx.serialization format as a structure of four
 * elements. id and name are required strings, while nameTranslations and items are optional and
 * may be null. The descriptor, childSerializers, the decode branches and the encode calls all use
 * indices 0–3, so the four must stay in step. Decoding records each element it sees in a bitmask
 * and fails if either string is absent. Encoding skips a null optional element unless the format
 * asks for defaults.
 */
package app.voice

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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object CategoryCompactSerializer : GeneratedSerializer<CategoryCompact> {
    /**
     * The order of the addElement calls fixes each element's index. The optional flags let input
     * leave out nameTranslations or items.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.voice.CategoryCompact", CategoryCompactSerializer, 4).apply { addElement("id", isOptional = false)
        addElement("name", isOptional = false)
        addElement("nameTranslations", isOptional = true)
        addElement("items", isOptional = true) }

    /**
     * Slots 2 and 3 come from the companion array and are made nullable because the properties may
     * hold null, which matches the nullable decode and encode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeParamsSerializers = CategoryCompact.childSerializers
        return arrayOf(String.serializer(), String.serializer(), (typeParamsSerializers[2] as KSerializer<Map<String, String>>).nullable, (typeParamsSerializers[3] as KSerializer<List<MenuItemCompact>>).nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): CategoryCompact {
        // one bit per element that was read
        var code = 0
        var id: String? = null
        var name: String? = null
        var nameTranslations: Map<String, String>? = null
        var items: List<MenuItemCompact>? = null
        val decodeHelper: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = CategoryCompact.childSerializers
        var decoding = true
        while (decoding) {
            // decodeElementIndex returns -1 when the structure ends. Any index past 3 means the
            // input and the descriptor disagree, and it raises UnknownFieldException.
            when (val index = decodeHelper.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    id = decodeHelper.decodeStringElement(descriptor, 0)
                    code = code or 0x00000001
                }

                1 -> {
                    name = decodeHelper.decodeStringElement(descriptor, 1)
                    code = code or 0x00000002
                }

                2 -> {
                    // The value read so far is passed as previousValue, which the format may use
                    // when the element appears again.
                    nameTranslations = decodeHelper.decodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<Map<String, String>>, nameTranslations)
                    code = code or 0x00000004
                }

                3 -> {
                    items = decodeHelper.decodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<MenuItemCompact>>, items)
                    code = code or 0x00000008
                }

                else -> throw UnknownFieldException(index)
            }
        }
        decodeHelper.endStructure(descriptor)
        // Worked case: input holding only id sets code to 0x1, and 0x1 and 0x3 gives 0x1, not 0x3,
        // so name is reported missing. The optional bits 0x4 and 0x8 play no part in this test.
        if (code and 0x00000003 != 0x00000003) throwMissingFieldException(code, 0x00000003, descriptor)
        // The casts hold because the check above proves both strings were assigned. Absent
        // optional elements stay null, which equals the constructor defaults.
        return CategoryCompact(id as String, name as String, nameTranslations, items)
    }

    override fun serialize(encoder: Encoder, value: CategoryCompact) {
        val encodeHelper: CompositeEncoder = encoder.beginStructure(descriptor)
        encodeHelper.encodeStringElement(descriptor, 0, value.id)
        encodeHelper.encodeStringElement(descriptor, 1, value.name)
        val childSerializers = CategoryCompact.childSerializers
        val translationsOutput = encodeHelper
        val translationsOwner = value
        // shouldEncodeElementDefault lets the format decide whether a null, which equals the
        // default, is still written. Otherwise only a non-null map is encoded, so the key is left
        // out when there are no translations.
        val shouldEncodeTranslations = encodeHelper.shouldEncodeElementDefault(descriptor, 2)
        if (shouldEncodeTranslations || translationsOwner.nameTranslations != null) {
            translationsOutput.encodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<Map<String, String>>, translationsOwner.nameTranslations)
        }
        val itemsOutput = encodeHelper
        val itemsOwner = value
        val shouldEncodeItems = encodeHelper.shouldEncodeElementDefault(descriptor, 3)
        // Same rule as for translations: an empty list is not null and is written, and only null
        // is skipped.
        if (shouldEncodeItems || itemsOwner.items != null) {
            itemsOutput.encodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<MenuItemCompact>>, itemsOwner.items)
        }
        encodeHelper.endStructure(descriptor)
    }
}
