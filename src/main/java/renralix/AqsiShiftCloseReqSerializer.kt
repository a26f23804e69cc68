/*
 * A hand-written serializer for AqsiShiftCloseReq with eleven optional, nullable elements at
 * indexes 0 to 10. The descriptor, childSerializers, the decode loop and the encode branches all
 * use the same index order, so reordering any one of them without the others would pair keys with
 * the wrong fields or serializers. deserialize collects the values into locals, leaves absent keys
 * null, and builds the object once DECODE_DONE arrives. serialize writes a field only when it is
 * non-null or when the format says defaults should be encoded.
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
internal object AqsiShiftCloseReqSerializer : GeneratedSerializer<AqsiShiftCloseReq> {

    /**
     * Every element is flagged optional (true), so a missing key decodes without error and the
     * field stays null. The position of each addElement call fixes the index used everywhere else
     * in this object.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.orders.renralix.AqsiShiftCloseReq", this, 11).apply {
            addElement("id", true)
            addElement("cashierInfo", true)
            addElement("address", true)
            addElement("place", true)
            addElement("additionalRequisite", true)
            addElement("additionalData", true)
            addElement("skipPrinting", true)
            addElement("printSums105", true)
            addElement("doNotPrintShiftTotals", true)
            addElement("doNotPrintFnTotals", true)
            addElement("egaisFailedRefundsHandlingMode", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The entries follow the descriptor's index order: index 1 is the nullable Cashier serializer,
     * indexes 6 to 9 are nullable Booleans, and the rest are nullable Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        CashierSerializer.nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): AqsiShiftCloseReq {
        val composite = decoder.beginStructure(descriptor)
        var id: String? = null
        var cashierInfo: Cashier? = null
        var address: String? = null
        var place: String? = null
        var additionalRequisite: String? = null
        var additionalData: String? = null
        var skipPrinting: Boolean? = null
        var printSums105: Boolean? = null
        var doNotPrintShiftTotals: Boolean? = null
        var doNotPrintFnTotals: Boolean? = null
        var egaisFailedRefundsHandlingMode: String? = null

        // Each call passes the field's current local value as previousValue, and the returned
        // value is stored back. If a key appears twice, the decoder receives the earlier value and
        // the result replaces the local.
        loop@ while (true) {
            // Indexes above 10 throw UnknownFieldException. For input
            // {"place":"A","skipPrinting":true}, the loop sees indexes 3 and 6, then DECODE_DONE,
            // and every other local stays null.
            when (val idx = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> id = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                // cashierInfo is decoded with CashierSerializer, the same serializer used for it
                // in childSerializers and serialize.
                1 -> cashierInfo =
                    composite.decodeNullableSerializableElement(descriptor, 1, CashierSerializer, cashierInfo)

                2 -> address = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), address)
                3 -> place = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), place)
                4 -> additionalRequisite =
                    composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), additionalRequisite)

                5 -> additionalData =
                    composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), additionalData)

                6 -> skipPrinting =
                    composite.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), skipPrinting)

                7 -> printSums105 =
                    composite.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), printSums105)

                8 -> doNotPrintShiftTotals =
                    composite.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), doNotPrintShiftTotals)

                9 -> doNotPrintFnTotals =
                    composite.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), doNotPrintFnTotals)

                10 -> egaisFailedRefundsHandlingMode =
                    composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), egaisFailedRefundsHandlingMode)

                else -> throw UnknownFieldException(idx)
            }
        }

        // endStructure must follow the loop so that the decoder can close the composite before the
        // object is built.
        composite.endStructure(descriptor)
        // The arguments are positional, so their order must match AqsiShiftCloseReq's constructor:
        // id first and egaisFailedRefundsHandlingMode last.
        return AqsiShiftCloseReq(id, cashierInfo, address, place, additionalRequisite, additionalData, skipPrinting, printSums105, doNotPrintShiftTotals, doNotPrintFnTotals, egaisFailedRefundsHandlingMode)
    }

    override fun serialize(encoder: Encoder, value: AqsiShiftCloseReq) {
        val composite = encoder.beginStructure(descriptor)
        // null fields are written only when the format asks for defaults
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
        }
        // Each branch repeats the same test. For example, with only skipPrinting = true and a
        // format that does not encode defaults, the output holds just the index 6 element.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.cashierInfo != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, CashierSerializer, value.cashierInfo)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.address != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.address)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.place != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.place)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.additionalRequisite != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 4, String.serializer(), value.additionalRequisite
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.additionalData != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.additionalData)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.skipPrinting != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.skipPrinting)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.printSums105 != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.printSums105)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.doNotPrintShiftTotals != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.doNotPrintShiftTotals)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.doNotPrintFnTotals != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.doNotPrintFnTotals)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.egaisFailedRefundsHandlingMode != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 10, String.serializer(), value.egaisFailedRefundsHandlingMode
            )
        }
        // endStructure is called after all conditional writes, so skipped fields leave no trace in
        // the output.
        composite.endStructure(descriptor)
    }
}
