package app.menu

/** An order row of a location's finance database, as FinanceFacts names it. */
typealias Order = OrderFact

/** An order row of a location's finance database, as FileStore names it. */
typealias OrderRecord = OrderFact

/** An order's item row, as FileStore names it. */
typealias OrderLine = OrderItemFact

/** A purchase row, as FinanceFacts names it. */
typealias IngredientPurchase = PurchaseFact

/** A refund row, as FinanceFacts names it. */
typealias Refund = RefundFact

/** A refund row, as the finance loader names it. */
typealias FinanceRefund = RefundFact

/** Builds an [OrderFact] under the field names FileStore reads an order row with. */
fun OrderRecord(
    orderId: String,
    locationId: String,
    date: String,
    hour: Int,
    dow: Int,
    cancelled: Boolean,
    orderType: String,
    source: String,
    payment: String,
    total: Double,
    grossTotal: Double,
    deliveryFee: Double,
    tip: Double,
): OrderFact = OrderFact(
    id = orderId,
    locationId = locationId,
    date = date,
    hour = hour,
    dow = dow,
    cancelled = cancelled,
    type = orderType,
    source = source,
    payment = payment,
    total = total,
    grossTotal = grossTotal,
    deliveryFee = deliveryFee,
    tip = tip,
)
