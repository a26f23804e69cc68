package app.menu

/**
 * Aggregated sales figures; most amounts are broken down by currency.
 */
data class Summary(
    val revenueByCurrency: Map<String, Double>,
    val revenue: Double,
    val orders: Int,
    val avgCheckByCurrency: Map<String, Double>,
    val cancelledCount: Int,
    val cancelledByCurrency: Map<String, Double>,
    val refundsByCurrency: Map<String, Double>,
    val tipsByCurrency: Map<String, Double>,
    val deliveryByCurrency: Map<String, Double>,
    val taxByCurrency: Map<String, Double>,
    val purchasesByCurrency: Map<String, Double>,
    val grossByCurrency: Map<String, Double>,
    val foodCostPct: Double?,
    val revenueDeltaPct: Double?,
    val prevOrders: Int,
    val series: List<SeriesPoint>,
    val channels: List<ChannelRow>,
    val payments: List<PaymentRow>,
    val topDishes: List<TopDish>,
)
