package app.orders

/**
 * Snapshot of the orders screen; filters left null mean no filtering on that field.
 */
data class OrdersUi(
    val loading: Boolean,
    val error: String?,
    val orders: List<Any>,
    val locations: List<Any>,
    val locationFilter: String?,
    val statusFilter: String?,
    val presetStatusFilter: List<Any>?,
    val highlightedOrders: Set<Any>,
    val acknowledgedWaiterCalls: Set<Any>,
    val menuNames: MenuNames,
    val mineOnly: Boolean,
    val mySub: String?,
    val myTableCodeIds: Set<Any>,
)
