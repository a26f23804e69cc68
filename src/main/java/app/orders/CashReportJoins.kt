package app.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

// The cash report's per-method totals (count and amount of one tender method) under the names the
// report's serializers use: PaymentTotals is the Java class [MethodAgg].

typealias PaymentTotals = MethodAgg

/** [MethodAgg] as JSON `{count, total}`, both optional (absent ones are 0), defaults left out. */
object PaymentTotalsSerializer : KSerializer<MethodAgg> {
    /**
     * Index 0 is count and index 1 is total; deserialize and serialize both rely on this order.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lanmevia.orders.MethodAgg") {
        element<Int>("count", isOptional = true)
        element<Double>("total", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): MethodAgg = decoder.decodeStructure(descriptor) {
        // Bit 0 marks that count was read and bit 1 that total was read; {"total": 5.5} gives mask
        // 2 and count 0.
        var mask = 0
        var count = 0
        var total = 0.0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { count = decodeIntElement(descriptor, 0); mask = mask or 1 }
                1 -> { total = decodeDoubleElement(descriptor, 1); mask = mask or 2 }
                // Any other index throws, because the descriptor has only these two elements.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        MethodAgg(mask, count, total)
    }

    override fun serialize(encoder: Encoder, value: MethodAgg) = encoder.encodeStructure(descriptor) {
        // A zero value is left out unless the format asks for defaults, so {count 0, total 0.0}
        // encodes as {}.
        if (value.count != 0 || shouldEncodeElementDefault(descriptor, 0)) encodeIntElement(descriptor, 0, value.count)
        if (value.total != 0.0 || shouldEncodeElementDefault(descriptor, 1)) encodeDoubleElement(descriptor, 1, value.total)
    }
}

/** The plugin serializer's element serializers, indexed like its descriptor, as CashReportSerializer reads them. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
val CashReport.Companion.childSerializers: Array<KSerializer<*>>
    get() = (serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()

/** The report as CashReportSerializer builds it: its presence mask, then the fields in element order (absent ones null). */
fun CashReport(
    seen: Int, shiftId: String?, locationId: String?, cashier: Cashier?, openedAt: String?, closedAt: String?,
    generatedAt: String?, openingFloat: Double, cash: MethodAgg?, card: MethodAgg?, cardByTerminal: Map<String, MethodAgg>?,
    other: MethodAgg?, grossSales: Double, ordersCount: Int, payIn: Double, payOut: Double, drops: Double,
    expectedCash: Double, countedCash: Double?, discrepancy: Double?,
): CashReport = CashReport(
    shiftId ?: "", locationId ?: "", cashier ?: Cashier(), openedAt ?: "", closedAt, generatedAt ?: "", openingFloat,
    cash ?: MethodAgg(), card ?: MethodAgg(), cardByTerminal ?: emptyMap(), other ?: MethodAgg(), grossSales,
    ordersCount, payIn, payOut, drops, expectedCash, countedCash, discrepancy,
)
