/*
 * A hand-written serializer for AqsiShiftOpenReq with six optional, nullable elements. The index
 * order here (address, place, cashierInfo, additionalRequisite, additionalData, skipPrinting)
 * differs from AqsiShiftCloseReqSerializer, where cashierInfo comes second. deserialize fills
 * locals until DECODE_DONE and passes them positionally to the constructor. serialize writes each
 * element only when it is non-null or when the format requests defaults.
 */
package renralix

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object AqsiShiftOpenReqSerializer : GeneratedSerializer<AqsiShiftOpenReq> {

    /**
     * Because all six elements are optional, an empty object decodes to an AqsiShiftOpenReq whose
     * fields are all null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.orders.renralix.AqsiShiftOpenReq", this, 6).apply {
            addElement("address", true)
            addElement("place", true)
            addElement("cashierInfo", true)
            addElement("additionalRequisite", true)
            addElement("additionalData", true)
            addElement("skipPrinting", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * These entries must stay in descriptor order: index 2 is the nullable Cashier serializer and
     * index 5 is the nullable Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        CashierSerializer.nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): AqsiShiftOpenReq {
        val composite = decoder.beginStructure(descriptor)
        var address: String? = null
        var place: String? = null
        var cashierInfo: Cashier? = null
        var additionalRequisite: String? = null
        var additionalData: String? = null
        var skipPrinting: Boolean? = null

        // Each index decodes with the serializer listed at the same position in childSerializers,
        // and the local's current value is passed as previousValue.
        loop@ while (true) {
            when (val idx = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> address = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), address)
                1 -> place = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), place)
                2 -> cashierInfo = composite.decodeNullableSerializableElement(descriptor, 2, CashierSerializer, cashierInfo)
                3 -> additionalRequisite = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), additionalRequisite)
                4 -> additionalData = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), additionalData)
                // skipPrinting is the last index, so anything above 5 falls through to
                // UnknownFieldException.
                5 -> skipPrinting = composite.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), skipPrinting)
                else -> throw UnknownFieldException(idx)
            }
        }

        composite.endStructure(descriptor)
        // The positional arguments follow the descriptor order, with cashierInfo third and not
        // first.
        return AqsiShiftOpenReq(address, place, cashierInfo, additionalRequisite, additionalData, skipPrinting)
    }

    override fun serialize(encoder: Encoder, value: AqsiShiftOpenReq) {
        val composite = encoder.beginStructure(descriptor)
        // null fields are written only when the format asks for defaults
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.address != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.address)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.place != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.place)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.cashierInfo != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, CashierSerializer, value.cashierInfo)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.additionalRequisite != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.additionalRequisite)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.additionalData != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.additionalData)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.skipPrinting != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), value.skipPrinting)
        }
        // The structure is closed only after every conditional write has run.
        composite.endStructure(descriptor)
    }
}
