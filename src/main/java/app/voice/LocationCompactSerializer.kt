/*
 * Converts LocationCompact to and from kotlinx.serialization formats field by field, keyed by the
 * six element indices set in the descriptor. serialize always writes id and name, and writes each
 * optional field when the D check on the descriptor returns true or the value differs from the
 * class default. deserialize reads elements in whatever order the decoder yields them and records
 * each seen index in a bit mask. It rejects input that lacks id or name before building the
 * instance.
 */
package app.voice

import app.analytics.screen.nullableSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object LocationCompactSerializer : GeneratedSerializer<LocationCompact> {
    /**
     * Element order fixes the indices used everywhere below: id 0, name 1, currency 2,
     * serviceChargeEnabled 3, serviceCharge 4, serviceChargeType 5. Only id and name are marked
     * non-optional, so reordering or inserting an element here must be matched in serialize,
     * deserialize and childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.voice.LocationCompact", this, 6).also {
        it.addElement("id", false)
        it.addElement("name", false)
        it.addElement("currency", true)
        it.addElement("serviceChargeEnabled", true)
        it.addElement("serviceCharge", true)
        it.addElement("serviceChargeType", true)
    }

    override fun serialize(encoder: Encoder, value: LocationCompact) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor = descriptor, index = 0, value = value.id)
        composite.encodeStringElement(descriptor = descriptor, index = 1, value = value.name)
        // When the check returns false and currency is null, the element is left out, and decoding
        // restores it as the null default.
        val encodeCurrency = composite.D(descriptor)
        val currency = value.currency
        if (encodeCurrency || currency != null) {
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 2, serializer = StringSerializer, value = currency)
        }
        val encodeServiceChargeEnabled = composite.D(descriptor)
        val serviceChargeEnabled = value.serviceChargeEnabled
        // A false flag equals the default, so it is skipped unless the check forces it.
        if (encodeServiceChargeEnabled || serviceChargeEnabled) {
            composite.encodeBooleanElement(descriptor = descriptor, index = 3, value = serviceChargeEnabled)
        }
        val encodeServiceCharge = composite.D(descriptor)
        val serviceCharge = value.serviceCharge
        // compareTo gives a total order, so 0.0 is skipped, while -0.0 (compareTo returns -1) and
        // NaN are written; for example, 12.5 is written and decodes back to 12.5.
        if (encodeServiceCharge || serviceCharge.compareTo(0.0) != 0) {
            composite.encodeDoubleElement(descriptor = descriptor, index = 4, value = serviceCharge)
        }
        val encodeServiceChargeType = composite.D(descriptor)
        val serviceChargeType = value.serviceChargeType
        if (encodeServiceChargeType || serviceChargeType != null) {
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 5, serializer = StringSerializer, value = serviceChargeType)
        }
        composite.endStructure(descriptor = descriptor)
    }

    /**
     * Optional elements that are absent keep the initial values below, which equal the class
     * defaults, so input holding only id and name decodes to currency null, flag false, charge 0.0
     * and type null.
     */
    override fun deserialize(decoder: Decoder): LocationCompact {
        val composite = decoder.beginStructure(descriptor)
        // one bit per decoded field index
        var seen = 0
        var id: String? = null
        var name: String? = null
        var currency: String? = null
        var serviceChargeEnabled: Boolean = false
        var serviceCharge: Double = 0.0
        var serviceChargeType: String? = null
        var shouldDecode = true
        while (shouldDecode) {
            // Index -1 ends the loop, and any index outside 0..5 raises UnknownFieldException; a
            // repeated scalar element simply overwrites the earlier value.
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
                    // previousValue hands the decoder the value from any earlier occurrence of
                    // this element.
                    currency = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = StringSerializer,
                        previousValue = currency,
                    ) as String?
                    seen = seen or 4
                }
                3 -> {
                    serviceChargeEnabled = composite.decodeBooleanElement(descriptor = descriptor, index = 3)
                    seen = seen or 8
                }
                4 -> {
                    serviceCharge = composite.decodeDoubleElement(descriptor = descriptor, index = 4)
                    seen = seen or 0x10
                }
                5 -> {
                    serviceChargeType = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = StringSerializer,
                        previousValue = serviceChargeType,
                    ) as String?
                    seen = seen or 0x20
                }
                -1 -> shouldDecode = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor = descriptor)
        // id and name are required
        if ((seen and 3) != 3) {
            // For example, input with only id sets seen to 1; 1 and 3 is 1, not 3, so name is
            // reported as missing and an exception is thrown.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The mask check above ensures that id and name were both assigned, so the non-null
        // assertions hold here.
        return LocationCompact(id!!, name!!, currency, serviceChargeEnabled, serviceCharge, serviceChargeType)
    }

    /**
     * Entries must follow descriptor index order; the two optional strings are wrapped to accept
     * null, while the Boolean and Double entries are not.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            nullableSerializer(StringSerializer),
            BooleanSerializer,
            DoubleSerializer,
            nullableSerializer(StringSerializer),
        )
    }
}
