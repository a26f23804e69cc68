/*
 * Converts a CashierRef to and from any kotlinx.serialization format as a structure of two
 * elements: "sub" at index 0 and "name" at index 1. The descriptor, the branches in deserialize,
 * the writes in serialize and childSerializers all follow this index order, so a new field must be
 * added to all four at the same index.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CashierRefSerializer : GeneratedSerializer<CashierRef> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.orders.CashierRef", this, 2).apply {
            addElement("sub", false)
            addElement("name", true)
        }

    override fun deserialize(decoder: Decoder): CashierRef = decoder.decodeStructure(descriptor) {
        // Bit mask of the elements read, one bit per index (1 shl index): bit 1 for "sub", which
        // the descriptor marks as required, and bit 2 for "name".
        var seen = 0
        var sub: String = ""
        var name: String? = null
        // Reads elements in whatever order the format reports them until DECODE_DONE; a repeated
        // "sub" keeps its last value.
        while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    sub = decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = decodeNullableSerializableElement(descriptor, 1, StringSerializer, name)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // "sub" is required
        if ((seen and 1) != 1) {
            // Only bit 1 is checked. Input holding just "name" gives seen = 2, and 2 and 1 = 0, so
            // decoding fails with a missing-field error for "sub".
            throwMissingFieldException(seen, 1, descriptor)
        }
        CashierRef(sub, name)
    }

    override fun serialize(encoder: Encoder, value: CashierRef) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.sub)
        // A null name is left out unless the format asks for defaults; decoding an absent "name"
        // yields null again, so the value round-trips.
        if (shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.name)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable
    )
}
