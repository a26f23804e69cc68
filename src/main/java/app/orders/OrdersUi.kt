package app.orders

/**
 * Snapshot of the orders screen; filters left null mean no filtering on that field.
 */
data class OrdersUi(
    val loading: Boolean,
    val error: String?,
    val orders: List<CartLine>,
    val locations: List<OrderLocation>,
    val locationFilter: String?,
    val statusFilter: String?,
    val visibleStatuses: List<String>?,
    val highlightedOrders: Set<String>,
    val acknowledgedWaiterCalls: Set<String>,
    val menuNames: MenuNames,
    val mineOnly: Boolean,
    val mySub: String?,
    val myTableCodeIds: Set<String>,
) {
    // orders: how the board and the list items read this state
    /** The board's seller filter works on the locations. */
    val sellers: List<OrderLocation> get() = locations
    val selectedSeller: String? get() = locationFilter
    val selectedStatus: String? get() = statusFilter
    val userId: String? get() = mySub
    val mySessionIds: Set<String> get() = myTableCodeIds
    /** No order is marked selected on the board; the detail sheet shows the open one. */
    val selectedOrderId: String? get() = null
    val itemNames: Map<String, String> get() = menuNames.itemNames
    val connectedIds: Set<String> get() = highlightedOrders
}
