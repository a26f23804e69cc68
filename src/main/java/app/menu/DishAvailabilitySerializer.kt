/*
 * Converts DishAvailability to and from a kotlinx.serialization format as a single element,
 * schedule, at index 0. The list serializer comes from index 0 of DishAvailability.serializers. It
 * is wrapped in nullable wherever it is used, so the descriptor, childSerializers and both
 * directions agree. Reading leaves schedule null when the key is absent. Writing skips a null
 * schedule unless the format asks for defaults.
 */
package app.menu

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.menu.SelectionState as WorkingDay

// Serializer for DishAvailability: a single optional, nullable schedule that is written only when
// it is non-null or the format asks for defaults.
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object DishAvailabilitySerializer : GeneratedSerializer<DishAvailability> {
    /**
     * Marking schedule optional lets input without the key decode to a null schedule.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.lanmevia.admin.data.DishAvailability") {
            element(
                "schedule",
                (DishAvailability.serializers[0] as KSerializer<List<WorkingDay>>).nullable.descriptor,
                isOptional = true,
            )
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val s = DishAvailability.serializers
        return arrayOf((s[0] as KSerializer<List<WorkingDay>>).nullable) // schedule: List<WorkingDay>?, index 0
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod", "NestedBlockDepth", "UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DishAvailability {
        val s = DishAvailability.serializers
        val input = decoder.beginStructure(descriptor)
        var schedule: List<WorkingDay>? = null
        // Loops until DECODE_DONE. Any index other than 0 is rejected with UnknownFieldException.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The earlier value is passed as the old value, so a repeated schedule key
                    // reaches the decoder together with what was read before.
                    schedule = input.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        s[0] as KSerializer<List<WorkingDay>>,
                        schedule,
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the object after the last element so the decoder leaves this structure.
        input.endStructure(descriptor)
        return DishAvailability(
            schedule = schedule,
        )
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun serialize(encoder: Encoder, value: DishAvailability) {
        val s = DishAvailability.serializers
        val output = encoder.beginStructure(descriptor)
        // An empty list is not null and is still written. Only a null schedule is skipped when
        // defaults are not requested.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.schedule != null) {
            output.encodeNullableSerializableElement(descriptor, 0, s[0] as KSerializer<List<WorkingDay>>, value.schedule)
        }
        output.endStructure(descriptor)
    }
}
