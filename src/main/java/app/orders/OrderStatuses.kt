package app.orders

/** The order statuses in filter order ([OrderUtils.orderStatuses]). */
val ORDER_STATUSES: List<String> = listOf(
    "new", "in_progress", "awaiting_pickup",
    "pending", "completed", "cancelled", "paid"
)
