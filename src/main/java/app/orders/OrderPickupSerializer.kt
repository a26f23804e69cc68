/*
 * Converts an OrderPickup to and from a structure of two elements, "scheduledFor" (string) and
 * "etaMinutes" (int), both optional and nullable. Decoding reads whichever elements arrive into
 * locals that start as null and passes them to the constructor in index order. Encoding writes
 * each element only when it is non-null or the format encodes defaults.
 */
package app.orders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object OrderPickupSerializer : GeneratedSerializer<OrderPickup> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.orders.OrderPickup", this, 2).apply {
            addElement("scheduledFor", true)
            addElement("etaMinutes", true)
        }

    override fun deserialize(decoder: Decoder): OrderPickup = decoder.decodeStructure(descriptor) {
        // No seen mask is kept because neither element is required, so an empty structure decodes
        // to OrderPickup(null, null).
        var scheduledFor: String? = null
        var etaMinutes: Int? = null
        while (true) {
            // Indices follow the descriptor: 0 is scheduledFor and 1 is etaMinutes. Any other
            // index the format reports ends decoding with UnknownFieldException.
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> scheduledFor = decodeNullableSerializableElement(descriptor, 0, StringSerializer, scheduledFor)
                1 -> etaMinutes = decodeNullableSerializableElement(descriptor, 1, IntSerializer, etaMinutes)
                else -> throw UnknownFieldException(i)
            }
        }
        OrderPickup(scheduledFor, etaMinutes)
    }

    override fun serialize(encoder: Encoder, value: OrderPickup) = encoder.encodeStructure(descriptor) {
        // With defaults off, a value with scheduledFor = null and etaMinutes = 15 writes only
        // "etaMinutes", and decoding that output gives back the same two values.
        if (shouldEncodeElementDefault(descriptor, 0) || value.scheduledFor != null) {
            encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.scheduledFor)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.etaMinutes != null) {
            encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.etaMinutes)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Entry order must match the descriptor indices; both entries are nullable to match the
     * optional elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        IntSerializer.nullable
    )
}
