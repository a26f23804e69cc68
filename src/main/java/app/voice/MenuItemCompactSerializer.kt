/*
 * Converts MenuItemCompact to and from kotlinx.serialization formats with four elements: id and
 * name are required, and nameTranslations and price are optional. serialize always writes id and
 * name, and adds each optional element when the D check returns true or the value is non-null.
 * deserialize gathers elements in any order and tracks seen indices in a bit mask. It throws when
 * id or name is absent, and it takes the map serializer from slot 2 of
 * MenuItemCompact.fieldSerializers.
 */
package app.voice

import app.analytics.screen.nullableSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object MenuItemCompactSerializer : GeneratedSerializer<MenuItemCompact> {
    /**
     * Positions fix the indices: id 0, name 1, nameTranslations 2, price 3; only the first two are
     * non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.voice.MenuItemCompact", this, 4).also {
        it.addElement("id", false)
        it.addElement("name", false)
        it.addElement("nameTranslations", true)
        it.addElement("price", true)
    }

    override fun serialize(encoder: Encoder, value: MenuItemCompact) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor = descriptor, index = 0, value = value.id)
        composite.encodeStringElement(descriptor = descriptor, index = 1, value = value.name)
        val encodeNameTranslations = composite.D(descriptor)
        val nameTranslations = value.nameTranslations
        if (encodeNameTranslations || nameTranslations != null) {
            // Slot 2 of MenuItemCompact.fieldSerializers is cast to a map serializer, so whatever
            // is stored there must handle Map values.
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 2, serializer = MenuItemCompact.fieldSerializers[2] as KSerializer<Map<*, *>>, value = nameTranslations)
        }
        val encodePrice = composite.D(descriptor)
        val price = value.price
        // Here price is a Double?, so unlike serviceCharge in LocationCompact, a 0.0 price is
        // written and only null is skipped.
        if (encodePrice || price != null) {
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 3, serializer = DoubleSerializer, value = price)
        }
        composite.endStructure(descriptor = descriptor)
    }

    override fun deserialize(decoder: Decoder): MenuItemCompact {
        val composite = decoder.beginStructure(descriptor)
        val fieldSerializers = MenuItemCompact.fieldSerializers
        // one bit per decoded field index
        var seen = 0
        var id: String? = null
        var name: String? = null
        // Optional locals start at null, so an item with no translations or price decodes with
        // both set to null.
        var nameTranslations: Map<String, String>? = null
        var price: Double? = null
        var shouldDecode = true
        while (shouldDecode) {
            val index = composite.decodeElementIndex(descriptor = descriptor)
            when (index) {
                0 -> {
                    id = composite.decodeStringElement(descriptor = descriptor, index = 0)
                    seen = seen or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor = descriptor, index = 1)
                    seen = seen or 2
                }
                2 -> {
                    // Because of type erasure, this cast checks only that the result is a Map, not
                    // the types of its keys and values.
                    nameTranslations = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = fieldSerializers[2]!!,
                        previousValue = nameTranslations,
                    ) as Map<String, String>?
                    seen = seen or 4
                }
                3 -> {
                    price = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = DoubleSerializer,
                        previousValue = price,
                    ) as Double?
                    seen = seen or 8
                }
                -1 -> shouldDecode = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor = descriptor)
        // id and name are required
        if ((seen and 3) != 3) {
            // For example, an item with id and price but no name leaves seen at 1 or 8, which is
            // 9; 9 and 3 is 1, so name is reported as missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Reached only when bits 1 and 2 are both set, so id and name have been assigned.
        return MenuItemCompact(id!!, name!!, nameTranslations, price)
    }

    /**
     * Entries follow descriptor index order; the map and price serializers are wrapped to accept
     * null, and the two strings are not.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            nullableSerializer(MenuItemCompact.fieldSerializers[2]!!),
            nullableSerializer(DoubleSerializer),
        )
    }
}
