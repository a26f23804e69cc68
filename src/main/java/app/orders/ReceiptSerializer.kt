/*
 * Encodes and decodes Receipt through a fixed 25-element descriptor whose indexes follow the
 * constructor's property order. deserialize accepts elements in any order the decoder yields them
 * and records each index it sees in a bit mask. It then checks that mask against the required
 * fields and builds the Receipt, filling in defaults for absent fields. serialize always writes
 * required elements, and writes a defaulted element only when it differs from its default or the
 * encoder asks for defaults. Receipt.fieldSerializers, the descriptor, childSerializers and both
 * methods must stay aligned, because items is read from slot 21 of that table.
 */
package app.orders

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
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in is needed because GeneratedSerializer, PluginGeneratedSerialDescriptor and
 * throwMissingFieldException are internal serialization API. The suppression covers the casts of
 * fieldSerializers[21].
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object ReceiptSerializer : GeneratedSerializer<Receipt> {
    /**
     * The element count of 25 must match the addElement calls below. The second addElement
     * argument marks an element optional, and it is true exactly for the properties that have
     * defaults in Receipt.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.orders.Receipt", this, 25).apply {
        // Index 0 is required, so its bit value 1 is part of the 905 mask checked in deserialize.
        addElement("id", false)
        addElement("number", true)
        addElement("type", true)
        addElement("locationId", false)
        addElement("orderId", true)
        addElement("orderNumber", true)
        addElement("shiftId", true)
        // Indexes 7, 8 and 9 are required and contribute bit values 128, 256 and 512 to the mask.
        addElement("cashier", false)
        addElement("issuedAt", false)
        addElement("date", false)
        addElement("currency", true)
        addElement("subtotal", true)
        addElement("serviceFee", true)
        addElement("tip", true)
        addElement("total", true)
        addElement("payMethod", true)
        addElement("received", true)
        addElement("change", true)
        addElement("terminalTransactionId", true)
        addElement("originalReceiptId", true)
        addElement("reason", true)
        // Items is optional here, so a missing items element decodes to an empty list.
        addElement("items", true)
        addElement("audit", true)
        addElement("discount", true)
        addElement("pending", true)
    }

    /**
     * Each field is held in a local initialised to Receipt's default or to null, and the locals
     * are overwritten as elements arrive.
     */
    override fun deserialize(decoder: Decoder): Receipt {
        val fd = descriptor
        val dec = decoder.beginStructure(fd)
        // Only slot 21 of this table is read, for the items list.
        val fs = Receipt.fieldSerializers
        // Bit i is set once element i has been decoded; 25 bits fit in an Int.
        var seen = 0
        var id: String? = null
        // Number and the four amounts start at Receipt's defaults, so omitting them keeps 0 and
        // 0.0. Type and payMethod start as null and receive their defaults at construction.
        var number = 0
        var type: String? = null
        var locationId: String? = null
        var orderId: String? = null
        var orderNumber: String? = null
        var shiftId: String? = null
        var cashier: Cashier? = null
        var issuedAt: String? = null
        var date: String? = null
        var currency: String? = null
        var subtotal = 0.0
        var serviceFee = 0.0
        var tip = 0.0
        var total = 0.0
        var payMethod: String? = null
        var received: Double? = null
        var change: Double? = null
        var terminalTransactionId: String? = null
        var originalReceiptId: String? = null
        var reason: String? = null
        var items: List<ReceiptItem>? = null
        var audit: ReceiptAudit? = null
        var discount: ReceiptDiscount? = null
        var pending: Boolean? = null
        var loop = true
        while (loop) {
            // Any index other than DECODE_DONE or 0..24 throws UnknownFieldException. Whether an
            // unrecognised key reaches this branch depends on the format's decoder.
            when (val index = dec.decodeElementIndex(fd)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                // If an element appears twice, the later value overwrites the earlier one and the
                // bit simply stays set.
                0 -> { id = dec.decodeStringElement(fd, 0); seen = seen or 0b1 }
                1 -> { number = dec.decodeIntElement(fd, 1); seen = seen or 0b10 }
                2 -> { type = dec.decodeStringElement(fd, 2); seen = seen or 0b100 }
                3 -> { locationId = dec.decodeStringElement(fd, 3); seen = seen or 0b1000 }
                // An explicit null decodes to null and still sets the bit. The current local is
                // passed as the previous value.
                4 -> { orderId = dec.decodeNullableSerializableElement(fd, 4, String.serializer(), orderId); seen = seen or 0b10000 }
                5 -> { orderNumber = dec.decodeNullableSerializableElement(fd, 5, String.serializer(), orderNumber); seen = seen or 0b100000 }
                6 -> { shiftId = dec.decodeNullableSerializableElement(fd, 6, String.serializer(), shiftId); seen = seen or 0b1000000 }
                // Cashier goes through the non-nullable CashierSerializer, and bit 128 records it
                // for the required check.
                7 -> { cashier = dec.decodeSerializableElement(fd, 7, CashierSerializer, cashier); seen = seen or 0b10000000 }
                8 -> { issuedAt = dec.decodeStringElement(fd, 8); seen = seen or 0b100000000 }
                9 -> { date = dec.decodeStringElement(fd, 9); seen = seen or 0b1000000000 }
                10 -> { currency = dec.decodeNullableSerializableElement(fd, 10, String.serializer(), currency); seen = seen or 0b10000000000 }
                11 -> { subtotal = dec.decodeDoubleElement(fd, 11); seen = seen or 0b100000000000 }
                12 -> { serviceFee = dec.decodeDoubleElement(fd, 12); seen = seen or 0b1000000000000 }
                13 -> { tip = dec.decodeDoubleElement(fd, 13); seen = seen or 0b10000000000000 }
                14 -> { total = dec.decodeDoubleElement(fd, 14); seen = seen or 0b100000000000000 }
                15 -> { payMethod = dec.decodeStringElement(fd, 15); seen = seen or 0b1000000000000000 }
                16 -> { received = dec.decodeNullableSerializableElement(fd, 16, Double.serializer(), received); seen = seen or 0b10000000000000000 }
                17 -> { change = dec.decodeNullableSerializableElement(fd, 17, Double.serializer(), change); seen = seen or 0b100000000000000000 }
                18 -> { terminalTransactionId = dec.decodeNullableSerializableElement(fd, 18, String.serializer(), terminalTransactionId); seen = seen or 0b1000000000000000000 }
                19 -> { originalReceiptId = dec.decodeNullableSerializableElement(fd, 19, String.serializer(), originalReceiptId); seen = seen or 0b10000000000000000000 }
                20 -> { reason = dec.decodeNullableSerializableElement(fd, 20, String.serializer(), reason); seen = seen or 0b100000000000000000000 }
                // The unchecked cast depends on slot 21 holding
                // ListSerializer(ReceiptItemSerializer).
                21 -> { items = dec.decodeSerializableElement(fd, 21, fs[21] as KSerializer<List<ReceiptItem>>, items); seen = seen or 0b1000000000000000000000 }
                22 -> { audit = dec.decodeNullableSerializableElement(fd, 22, ReceiptAuditSerializer, audit); seen = seen or 0b10000000000000000000000 }
                23 -> { discount = dec.decodeNullableSerializableElement(fd, 23, ReceiptDiscountSerializer, discount); seen = seen or 0b100000000000000000000000 }
                24 -> { pending = dec.decodeNullableSerializableElement(fd, 24, Boolean.serializer(), pending); seen = seen or 0b1000000000000000000000000 }
                else -> throw UnknownFieldException(index)
            }
        }
        // The mask 905 is 1+8+128+256+512, the bits for indexes 0, 3, 7, 8 and 9. If only date is
        // missing, seen and 905 gives 393, and throwMissingFieldException names the absent
        // elements using fd.
        dec.endStructure(fd)
        // id, locationId, cashier, issuedAt and date are required
        if ((seen and 905) != 905) throwMissingFieldException(seen, 905, fd)
        // After the mask check, each required local has been assigned from a non-null decode, so
        // the !! calls have values. Absent type, payMethod and items fall back to "sale", "" and
        // an empty list.
        return Receipt(
            id!!,
            number,
            type ?: "sale",
            locationId!!,
            orderId,
            orderNumber,
            shiftId,
            cashier!!,
            issuedAt!!,
            date!!,
            currency,
            subtotal,
            serviceFee,
            tip,
            total,
            payMethod ?: "",
            received,
            change,
            terminalTransactionId,
            originalReceiptId,
            reason,
            items ?: emptyList(),
            audit,
            discount,
            pending,
        )
    }

    /**
     * Elements are written in index order. Each optional one is guarded by
     * shouldEncodeElementDefault, which lets a format configured to encode defaults receive every
     * element.
     */
    override fun serialize(encoder: Encoder, value: Receipt) {
        val fd = descriptor
        val enc = encoder.beginStructure(fd)
        enc.encodeStringElement(fd, 0, value.id)
        // With defaults not requested, a number of 0 is left out and decodes back to 0.
        if (enc.shouldEncodeElementDefault(fd, 1) || value.number != 0)
            enc.encodeIntElement(fd, 1, value.number)
        if (enc.shouldEncodeElementDefault(fd, 2) || value.type != "sale")
            enc.encodeStringElement(fd, 2, value.type)
        enc.encodeStringElement(fd, 3, value.locationId)
        // A null optional string is omitted unless defaults are requested, in which case an
        // explicit null is written.
        if (enc.shouldEncodeElementDefault(fd, 4) || value.orderId != null)
            enc.encodeNullableSerializableElement(fd, 4, String.serializer(), value.orderId)
        if (enc.shouldEncodeElementDefault(fd, 5) || value.orderNumber != null)
            enc.encodeNullableSerializableElement(fd, 5, String.serializer(), value.orderNumber)
        if (enc.shouldEncodeElementDefault(fd, 6) || value.shiftId != null)
            enc.encodeNullableSerializableElement(fd, 6, String.serializer(), value.shiftId)
        // Cashier, issuedAt and date are required on decode, so they are always written.
        enc.encodeSerializableElement(fd, 7, CashierSerializer, value.cashier)
        enc.encodeStringElement(fd, 8, value.issuedAt)
        enc.encodeStringElement(fd, 9, value.date)
        if (enc.shouldEncodeElementDefault(fd, 10) || value.currency != null)
            enc.encodeNullableSerializableElement(fd, 10, String.serializer(), value.currency)
        // CompareTo uses a total order, so -0.0 compares as unequal to 0.0 and is written, while
        // 0.0 is skipped. NaN is also written.
        if (enc.shouldEncodeElementDefault(fd, 11) || value.subtotal.compareTo(0.0) != 0)
            enc.encodeDoubleElement(fd, 11, value.subtotal)
        if (enc.shouldEncodeElementDefault(fd, 12) || value.serviceFee.compareTo(0.0) != 0)
            enc.encodeDoubleElement(fd, 12, value.serviceFee)
        if (enc.shouldEncodeElementDefault(fd, 13) || value.tip.compareTo(0.0) != 0)
            enc.encodeDoubleElement(fd, 13, value.tip)
        if (enc.shouldEncodeElementDefault(fd, 14) || value.total.compareTo(0.0) != 0)
            enc.encodeDoubleElement(fd, 14, value.total)
        // An empty payMethod matches the default and is skipped, and decoding restores it as "".
        if (enc.shouldEncodeElementDefault(fd, 15) || value.payMethod != "")
            enc.encodeStringElement(fd, 15, value.payMethod)
        if (enc.shouldEncodeElementDefault(fd, 16) || value.received != null)
            enc.encodeNullableSerializableElement(fd, 16, Double.serializer(), value.received)
        if (enc.shouldEncodeElementDefault(fd, 17) || value.change != null)
            enc.encodeNullableSerializableElement(fd, 17, Double.serializer(), value.change)
        if (enc.shouldEncodeElementDefault(fd, 18) || value.terminalTransactionId != null)
            enc.encodeNullableSerializableElement(fd, 18, String.serializer(), value.terminalTransactionId)
        if (enc.shouldEncodeElementDefault(fd, 19) || value.originalReceiptId != null)
            enc.encodeNullableSerializableElement(fd, 19, String.serializer(), value.originalReceiptId)
        if (enc.shouldEncodeElementDefault(fd, 20) || value.reason != null)
            enc.encodeNullableSerializableElement(fd, 20, String.serializer(), value.reason)
        // List equality is structural, so any empty list is skipped whatever its implementation.
        if (enc.shouldEncodeElementDefault(fd, 21) || value.items != emptyList<ReceiptItem>())
            // This is the same table slot that deserialize uses, so both directions handle items
            // identically.
            enc.encodeSerializableElement(fd, 21, Receipt.fieldSerializers[21] as KSerializer<List<ReceiptItem>>, value.items)
        if (enc.shouldEncodeElementDefault(fd, 22) || value.audit != null)
            enc.encodeNullableSerializableElement(fd, 22, ReceiptAuditSerializer, value.audit)
        if (enc.shouldEncodeElementDefault(fd, 23) || value.discount != null)
            enc.encodeNullableSerializableElement(fd, 23, ReceiptDiscountSerializer, value.discount)
        if (enc.shouldEncodeElementDefault(fd, 24) || value.pending != null)
            enc.encodeNullableSerializableElement(fd, 24, Boolean.serializer(), value.pending)
        enc.endStructure(fd)
    }

    /**
     * One serializer per element, in descriptor order, with nullable wrappers where the property
     * type is nullable. The descriptor built with this object draws its element descriptors from
     * this array. The !! throws if slot 21 of the table is empty.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Int.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, CashierSerializer, String.serializer(), String.serializer(), String.serializer().nullable, Double.serializer(), Double.serializer(), Double.serializer(), Double.serializer(), String.serializer(), Double.serializer().nullable, Double.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Receipt.fieldSerializers[21]!!, ReceiptAuditSerializer.nullable, ReceiptDiscountSerializer.nullable, Boolean.serializer().nullable)

    /**
     * Receipt has no type parameters, so the inherited default, an empty array, applies.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
