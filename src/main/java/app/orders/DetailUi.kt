package app.orders

/**
 * Every field defaults to false, null or empty, so DetailUi() holds no order, error or pending
 * action.
 */
data class DetailUi(
    val loading: Boolean = false,
    val error: String? = null,
    val order: TaskProgress? = null,
    /** Ids of items with an action in progress. */
    val pendingItemActions: Set<String> = emptySet(),
    /** Per-item state overrides, keyed by item id. */
    val itemOverrides: Map<String, ItemOverride> = emptyMap(),
    /** Whether an order-level action is in progress. */
    val pendingOrderAction: Boolean = false,
    /** One-shot message to show. */
    val flash: String? = null,
    val phoneHistory: PhoneOrdersFile? = null,
    val closeRequested: Boolean = false,
)
