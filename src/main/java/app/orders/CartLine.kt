package app.orders

/**
 * One order of the orders list, as [OrderRepository] reads it from `orders.user.json`: the
 * summary the board, its cards and the line actions work on.
 */
data class CartLine(
    val orderId: String,
    val orderNumber: Int,
    val locationId: String,
    val status: String,
    val totalPrice: Double,
    val unconfirmedPrice: Double,
    /** The session start stamp (`sessionStart`). */
    val sessionId: String?,
    /** The last update stamp (`updatedAt`). */
    val receivedAt: String?,
    val qrCode: String?,
    val qrCodeName: String?,
    val itemsCount: Int,
    val waiterCallActive: Boolean,
    val itemIds: List<ItemIdRef>,
    val interfaceLanguage: String?,
    val orderType: String?,
    val customerName: String?,
    val paymentMethod: String?,
    val tipAmount: Double,
    val waiterSub: String?,
    val waiterName: String?,
    val paymentStatus: String?,
    val scheduledFor: String?,
    val source: String?,
    val seen: Boolean,
) {
    /**
     * These getters only rename stored fields, so the two names of a value always agree.
     */
    val id: String get() = orderId
    /**
     * This is the session start stamp, not a creation stamp; it is null when the order has none.
     */
    val createdAt: String? get() = sessionId
    val updatedAt: String? get() = receivedAt
    /**
     * Unseen is true exactly while seen is false.
     */
    val unseen: Boolean get() = !seen
    val itemCount: Int get() = itemsCount
    /** The board's seller filter works on locations. */
    val sellerId: String get() = locationId
    /** The waiter who owns the order, matched against the signed-in user in "mine" mode. */
    val ownerId: String? get() = waiterSub
    // The order as OrderStore's events name its fields (see ItemEvent and OrderAlert).
    val number: Int get() = orderNumber
    /** The location id, carried as the readiness event's title. */
    val title: String get() = locationId
    /** The table's QR code id. */
    val table: String? get() = qrCode
    /** The table's QR code name. */
    val location: String? get() = qrCodeName
    /** The waiter the order is assigned to. */
    val channel: String? get() = waiterSub
    /** In a terminal status ([OrderUtils.FINISHED_STATUSES]). */
    val finished: Boolean get() = status in OrderUtils.FINISHED_STATUSES
    /** One entry a line item id; the summary carries no per-line status. */
    val items: List<SessionItem> get() = itemIds.map { SessionItem(it.a, null, null) }
}
