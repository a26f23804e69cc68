/*
 * A kotlinx.serialization codec for DishProductAttrs that leaves out each field holding its
 * default value, unless the format asks for defaults. The descriptor lists six optional elements
 * in constructor order. childSerializers, serialize and deserialize all address elements by those
 * same indexes, 0 to 5. Decoding collects elements in whatever order they arrive, then builds the
 * value and fills missing ones from the defaults.
 */
package app.menu

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** Serializer for [DishProductAttrs]; `unit` is only written when it differs from "pcs". */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DishProductAttrsSerializer : GeneratedSerializer<DishProductAttrs> {
    /**
     * Each element is added with isOptional = true, so input missing any field still decodes. The
     * position of each addElement call is the index that serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor = run {
        val d = PluginGeneratedSerialDescriptor("com.lanmevia.admin.data.DishProductAttrs", this, 6)
        d.addElement("unit", true)
        d.addElement("minQty", true)
        d.addElement("parLevel", true)
        d.addElement("barcode", true)
        d.addElement("shelfLifeDays", true)
        d.addElement("storageCondition", true)
        d
    }

    /**
     * Position i must match descriptor element i. Index 0 is the non-null string serializer for
     * unit, followed by nullable serializers for the five optional fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, DoubleSerializer.nullable, DoubleSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable)
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: Encoder, value: DishProductAttrs) {
        val output = encoder.beginStructure(descriptor)
        // For formats that encode defaults, shouldEncodeElementDefault returns true and every
        // field is written. Otherwise a field is written only when it differs from its default:
        // unit = "kg" is written, while unit = "pcs" is skipped.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.unit != "pcs") output.encodeStringElement(descriptor, 0, value.unit)
        // For the nullable fields the default is null, so minQty = 2.5 is written and minQty =
        // null is left out unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.minQty != null) output.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer, value.minQty)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.parLevel != null) output.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer, value.parLevel)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.barcode != null) output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.barcode)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.shelfLifeDays != null) output.encodeNullableSerializableElement(descriptor, 4, IntSerializer, value.shelfLifeDays)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.storageCondition != null) output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.storageCondition)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DishProductAttrs {
        val input = decoder.beginStructure(descriptor)
        // unit is held as String? so that an absent unit can be told apart and replaced with "pcs"
        // when the value is built.
        var unit: String? = null
        var minQty: Double? = null
        var parLevel: Double? = null
        var barcode: String? = null
        var shelfLifeDays: Int? = null
        var storageCondition: String? = null
        var idx: Int
        // decodeElementIndex returns -1 once no elements remain, which ends the loop. Any index
        // outside 0..5 raises UnknownFieldException.
        while (true) {
            idx = input.decodeElementIndex(descriptor)
            when (idx) {
                -1 -> break
                0 -> { unit = input.decodeStringElement(descriptor, 0) }
                1 -> { minQty = input.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer, minQty) }
                2 -> { parLevel = input.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer, parLevel) }
                3 -> { barcode = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, barcode) }
                4 -> { shelfLifeDays = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer, shelfLifeDays) }
                5 -> { storageCondition = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, storageCondition) }
                else -> throw UnknownFieldException(idx)
            }
        }
        // endStructure must run after the loop so the decoder finishes the object before the value
        // is built.
        input.endStructure(descriptor)
        // A missing unit falls back to "pcs" and missing nullable fields stay null. For example,
        // an empty object decodes to a value equal to DishProductAttrs().
        return DishProductAttrs(
            unit ?: "pcs",
            minQty,
            parLevel,
            barcode,
            shelfLifeDays,
            storageCondition,
        )
    }
}
