/*
 * Converts OrderModeConfig to and from a kotlinx.serialization format as three nullable elements:
 * two Booleans and an Int at indexes 0, 1 and 2. The descriptor, childSerializers and the when
 * branches in deserialize must list them in the same order, since each step addresses an element
 * only by its index. Decoding starts every field at null and overwrites it only when its key
 * appears, so no separate default step is needed. Encoding mirrors this by skipping null fields.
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

// Serializer for OrderModeConfig. All three fields are optional and nullable with a null default;
// a field is written only when it is non-null or the format asks for defaults.
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object OrderModeConfigSerializer : GeneratedSerializer<OrderModeConfig> {
    /**
     * Marking each element optional lets a decoder accept input that leaves out any of the three
     * keys.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.lanmevia.admin.data.OrderModeConfig") {
            element("enabled", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("allowScheduled", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("etaMinutes", Int.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * Positions here must line up with the descriptor's indexes 0 to 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer().nullable, // enabled
        Boolean.serializer().nullable, // allowScheduled
        Int.serializer().nullable, // etaMinutes
    )

    @Suppress("CyclomaticComplexMethod", "LongMethod", "NestedBlockDepth", "UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): OrderModeConfig {
        // All element reads go through this decoder until endStructure closes it.
        val input = decoder.beginStructure(descriptor)

        // Absent keys stay null, which is also the model's default.
        var enabledStorage: Boolean? = null
        var allowScheduledStorage: Boolean? = null
        var etaMinutesStorage: Int? = null

        // Reads elements in input order. For example, input giving only etaMinutes 20 returns null
        // for enabled and allowScheduled and 20 for etaMinutes.
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    enabledStorage = input.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), enabledStorage)
                }
                1 -> {
                    allowScheduledStorage = input.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), allowScheduledStorage)
                }
                2 -> {
                    etaMinutesStorage = input.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), etaMinutesStorage)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Runs after DECODE_DONE so the decoder leaves this structure.
        input.endStructure(descriptor)

        return OrderModeConfig(
            enabled = enabledStorage,
            allowScheduled = allowScheduledStorage,
            etaMinutes = etaMinutesStorage,
        )
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun serialize(encoder: Encoder, value: OrderModeConfig) {
        val output = encoder.beginStructure(descriptor)
        // A false value for enabled is still written, because only null counts as the default
        // here.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.enabled != null) {
            output.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.enabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.allowScheduled != null) {
            output.encodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), value.allowScheduled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.etaMinutes != null) {
            output.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.etaMinutes)
        }
        output.endStructure(descriptor)
    }
}
