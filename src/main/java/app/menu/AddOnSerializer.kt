/*
 * Converts AddOn values to and from any kotlinx.serialization format by hand, as eight indexed
 * elements. The descriptor fixes each element's name, index and optional flag. childSerializers
 * returns a serializer for each index in that same order, and deserialize and serialize both
 * address elements only by those indexes. Reading fills nullable holders and applies the defaults
 * when the AddOn is built. Writing skips any field that still holds its default unless the format
 * asks for defaults. The nameTranslations serializer comes from index 2 of AddOn.serializers in
 * all three places.
 */
package app.menu

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

// Serializer for AddOn. Every field is optional; a field is written only when it differs from its
// default ("" for id and name, 0.0 for price, null for the rest) or the format asks for defaults.
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AddOnSerializer : GeneratedSerializer<AddOn> {
    /**
     * Element order here defines indexes 0 to 7, which childSerializers, deserialize and serialize
     * all rely on. Reordering or inserting an element without changing all three would pair values
     * with the wrong fields. isOptional lets a decoder accept input with the key missing.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.lanmevia.admin.data.AddOn") {
            element("id", String.serializer().descriptor, isOptional = true)
            element("name", String.serializer().descriptor, isOptional = true)
            // Wrapped in nullable so the descriptor matches the nullable serializer used when
            // reading and writing this element.
            element(
                "nameTranslations",
                (AddOn.serializers[2] as KSerializer<Map<String, String>>).nullable.descriptor,
                isOptional = true,
            )
            element("price", Double.serializer().descriptor, isOptional = true)
            element("calories", Double.serializer().nullable.descriptor, isOptional = true)
            element("proteins", Double.serializer().nullable.descriptor, isOptional = true)
            element("fats", Double.serializer().nullable.descriptor, isOptional = true)
            element("carbs", Double.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * Callers match these serializers to descriptor elements by position, so the array must keep
     * eight entries aligned with the descriptor's order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = AddOn.serializers
        return arrayOf(
            String.serializer(), // id 0
            String.serializer(), // name 1
            (s[2] as KSerializer<Map<String, String>>).nullable, // nameTranslations 2
            Double.serializer(), // price 3
            Double.serializer().nullable, // calories 4
            Double.serializer().nullable, // proteins 5
            Double.serializer().nullable, // fats 6
            Double.serializer().nullable, // carbs 7
        )
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod", "NestedBlockDepth", "UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AddOn {
        // Absent keys fall back to the model defaults when the AddOn is built below.
        val s = AddOn.serializers
        // Every read below goes through this decoder, and it must be closed with endStructure
        // after the loop.
        val input = decoder.beginStructure(descriptor)
        // Each holder starts as null so an absent key can be told apart from one that was read.
        // id, name and price are non-null in the model and get their defaults only when the AddOn
        // is built.
        var idStorage: String? = null
        var nameStorage: String? = null
        var nameTranslationsStorage: Map<String, String>? = null
        var priceStorage: Double? = null
        var caloriesStorage: Double? = null
        var proteinsStorage: Double? = null
        var fatsStorage: Double? = null
        var carbsStorage: Double? = null
        // Reads elements in whatever order the input gives them until DECODE_DONE. A repeated key
        // overwrites the earlier value for id, name and price.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    idStorage = input.decodeStringElement(descriptor, 0)
                }
                1 -> {
                    nameStorage = input.decodeStringElement(descriptor, 1)
                }
                2 -> {
                    // The value read so far is passed in as the old value, so a repeated key
                    // reaches the decoder together with the earlier result.
                    nameTranslationsStorage = input.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        s[2] as KSerializer<Map<String, String>>,
                        nameTranslationsStorage,
                    )
                }
                3 -> {
                    priceStorage = input.decodeDoubleElement(descriptor, 3)
                }
                4 -> {
                    caloriesStorage = input.decodeNullableSerializableElement(descriptor, 4, Double.serializer(), caloriesStorage)
                }
                5 -> {
                    proteinsStorage = input.decodeNullableSerializableElement(descriptor, 5, Double.serializer(), proteinsStorage)
                }
                6 -> {
                    fatsStorage = input.decodeNullableSerializableElement(descriptor, 6, Double.serializer(), fatsStorage)
                }
                7 -> {
                    carbsStorage = input.decodeNullableSerializableElement(descriptor, 7, Double.serializer(), carbsStorage)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs after DECODE_DONE. Without it, the decoder would be left positioned inside this
        // object.
        input.endStructure(descriptor)

        // A missing id or name becomes an empty string, and a missing price becomes 0.0. For
        // example, input with only name Cheese gives id "", price 0.0 and null for the other five
        // fields.
        return AddOn(
            id = idStorage ?: "",
            name = nameStorage ?: "",
            nameTranslations = nameTranslationsStorage,
            price = priceStorage ?: 0.0,
            calories = caloriesStorage,
            proteins = proteinsStorage,
            fats = fatsStorage,
            carbs = carbsStorage,
        )
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun serialize(
        encoder: Encoder,
        value: AddOn,
    ) {
        val output = encoder.beginStructure(descriptor)
        // An empty id is the default and is left out unless the format encodes defaults. Any other
        // id, such as "a1", is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != "") {
            output.encodeStringElement(descriptor, 0, value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            output.encodeStringElement(descriptor, 1, value.name)
        }
        // For nullable fields the default is null, so a null is written only when the format asks
        // for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.nameTranslations != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                2,
                AddOn.serializers[2] as KSerializer<Map<String, String>>,
                value.nameTranslations,
            )
        }
        // A price of 2.5 is written, while 0.0 is left out under the same default rule.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.price.compareTo(0.0) != 0) {
            output.encodeDoubleElement(descriptor, 3, value.price)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.calories != null) {
            output.encodeNullableSerializableElement(descriptor, 4, Double.serializer(), value.calories)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.proteins != null) {
            output.encodeNullableSerializableElement(descriptor, 5, Double.serializer(), value.proteins)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.fats != null) {
            output.encodeNullableSerializableElement(descriptor, 6, Double.serializer(), value.fats)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.carbs != null) {
            output.encodeNullableSerializableElement(descriptor, 7, Double.serializer(), value.carbs)
        }
        // Must follow all element writes so the encoder can finish the object.
        output.endStructure(descriptor)
    }
}
