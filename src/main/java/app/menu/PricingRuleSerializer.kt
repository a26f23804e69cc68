/*
 * Converts PricingRule to and from any kotlinx format, element by element, with seven optional
 * elements keyed by index 0 to 6. The descriptor fixes their names and order, and childSerializers
 * gives each element's serializer in that same order. deserialize loops over the indices the
 * decoder reports. serialize writes only the elements that differ from the data class defaults,
 * unless the encoder asks for defaults. Absent id and mode decode to the same "" and "percent"
 * that serialize leaves out.
 */
package app.menu

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PricingRuleSerializer : GeneratedSerializer<PricingRule> {
    /**
     * Built once and reused by childSerializers, deserialize and serialize, so no new map or list
     * serializer is made per call.
     */
    private val labelTranslationsSerializer: KSerializer<Map<String, String>> =
        MapSerializer(String.serializer(), String.serializer())
    private val scheduleSerializer: KSerializer<List<ScheduleItem>> =
        ListSerializer(ScheduleItem.serializer())

    /**
     * The count 7 must match the addElement calls below. Each element's position is the index used
     * in deserialize and serialize, and marking all of them optional lets the input omit any of
     * them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.admin.data.PricingRule", this, 7).apply {
            addElement("id", isOptional = true)
            addElement("label", isOptional = true)
            addElement("labelTranslations", isOptional = true)
            addElement("schedule", isOptional = true)
            addElement("mode", isOptional = true)
            addElement("discountPercent", isOptional = true)
            addElement("price", isOptional = true)
        }

    /**
     * Order matches the descriptor indices; id and mode are non-null strings, while the other five
     * elements accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        labelTranslationsSerializer.nullable,
        scheduleSerializer.nullable,
        String.serializer(),
        Double.serializer().nullable,
        Double.serializer().nullable,
    )

    /**
     * PricingRule has no type parameters, so there are none to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): PricingRule {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var id: String? = null
        var label: String? = null
        var labelTranslations: Map<String, String>? = null
        var schedule: List<ScheduleItem>? = null
        var mode: String? = null
        var discountPercent: Double? = null
        var price: Double? = null
        // Fields start null so that a missing element can be told apart and replaced by its
        // default at the end.
        var unknownElementIdx = true

        while (unknownElementIdx) {
            // The decoder returns -1 once the structure has no more elements, which ends the loop;
            // a key repeated in the input overwrites the earlier value.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> unknownElementIdx = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                }
                1 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), label)
                }
                2 -> {
                    val kSerializer = labelTranslationsSerializer
                    labelTranslations = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        kSerializer,
                        labelTranslations
                    )
                }
                3 -> {
                    val kSerializer2 = scheduleSerializer
                    schedule = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        kSerializer2,
                        schedule
                    )
                }
                4 -> {
                    mode = compositeDecoder.decodeStringElement(descriptor, 4)
                }
                5 -> {
                    discountPercent = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, Double.serializer(), discountPercent)
                }
                6 -> {
                    price = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Double.serializer(), price)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input {"price": 9.5} yields PricingRule("", null, null, null, "percent", null,
        // 9.5).
        return PricingRule(id ?: "", label, labelTranslations, schedule, mode ?: "percent", discountPercent, price)
    }

    override fun serialize(encoder: Encoder, value: PricingRule) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val obj2 = value.component1()
        // An element is written when the encoder is set to encode defaults or when its value
        // differs from the default. With defaults off, PricingRule(id = "a") encodes as {"id":"a"}
        // only.
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 0)) || obj2 != "") {
            compositeEncoder.encodeStringElement(descriptor, 0, obj2)
        }
        val obj3 = value.label
        // A null label is skipped the same way; otherwise encodeNullableSerializableElement would
        // write an explicit null.
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 1)) || value.label != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), obj3)
        }
        val obj4 = value.component3()
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 2)) || obj4 != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                labelTranslationsSerializer,
                obj4
            )
        }
        val obj5 = value.schedule
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 3)) || obj5 != null) {
            val kSerializer = scheduleSerializer
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                3,
                kSerializer,
                obj5
            )
        }
        // mode is compared to "percent", the value deserialize substitutes when the element is
        // absent, so leaving it out loses nothing.
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 4)) || value.mode != "percent") {
            compositeEncoder.encodeStringElement(descriptor, 4, value.mode)
        }
        val obj6 = value.discountPercent
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 5)) || value.discountPercent != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                5,
                Double.serializer(),
                obj6
            )
        }
        val obj7 = value.price
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 6)) || value.price != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                6,
                Double.serializer(),
                obj7
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
