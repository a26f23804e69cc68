package app.orders

/** The order statuses in filter order: [OrderUtils.orderStatuses]. */
val ORDER_STATUSES: List<String> get() = OrderUtils.orderStatuses
