package app.orders

/** An order of the board: [CartLine]. */
typealias Order = CartLine

/** A line of an order as the readiness tracking reads it: [WsItem]. */
typealias OrderLine = WsItem

/** A line that became ready or stopped being ready: [ItemEvent]. */
typealias ReadinessEvent = ItemEvent

/** Direction of a readiness change: [ReadyTransition]. */
typealias ReadinessChange = ReadyTransition

/** The orders view model's detail state: [DetailUi]. */
typealias TaskCardState = DetailUi

/** The order open in the detail view: the order file [OrderFile]. */
typealias TaskProgress = OrderFile

/**
 * In readiness terms, name holds the item id, not a display name, and detail holds the item name.
 */
val WsItem.id: String get() = lineId
val WsItem.name: String get() = itemId
val WsItem.detail: String? get() = itemName
/**
 * Null when the line has no workflowStatus.
 */
val WsItem.status: String? get() = workflowStatus

/**
 * Null when the order file has no orderId.
 */
val OrderFile.id: String? get() = orderId

/** The waiter-call start stamps by order id; guarded by [LockedCache.lock]. */
@Suppress("UNCHECKED_CAST")
val LockedCache.activeCalls: MutableMap<String, String> get() = cache as MutableMap<String, String>

/** StateFlowImpl.updateState(expected, new): with a null [expected] a plain set, else a compare-and-set. */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.j(expected: T?, newValue: T): Boolean =
    if (expected == null) {
        // A null expected means an unconditional set, so this helper can never compare-and-set
        // against an expected null.
        value = newValue
        // Reports success even if another writer changed the value just before.
        true
    } else {
        // False when the current value no longer equals expected; the comparison uses equals, not
        // identity.
        compareAndSet(expected, newValue)
    }

/** An order's file as the order fetch decodes it: [OrderFile]. */
typealias SettingsRepository = OrderFile

/** A phone's order history: [PhoneOrdersSummary]. */
typealias PhoneOrders = PhoneOrdersSummary

/** A phone's order history as the detail state holds it: [PhoneOrdersSummary]. */
typealias PhoneOrdersFile = PhoneOrdersSummary

/** Reads [url] through the client's OkHttp client and caches the text ([FetchAndCacheUrl]). */
suspend fun fetchAndCacheUrl(api: app.menu.ApiClient, url: String): String = FetchAndCacheUrl(api, url)()

/** A line's local workflow override: [ItemOverride]. */
typealias ItemStatusOverride = ItemOverride

// The orders view model's members as the line-status job names them.

/** The order-file write client. */
val OrderStore.api: app.net.http.MultiTypeWrapper get() = throttler

/** How long a local line override holds: [OrderStore.timeoutMillis]. */
val OrderStore.itemSyncTimeoutMillis: Long get() = timeoutMillis

/** Sets order [orderId]'s status on the board and in the detail ([OrderStore.overrideStatus]). */
fun OrderStore.applyItemStatus(orderId: String, status: String) = OrderStore.overrideStatus(this, orderId, status)

/** The flash text for a write result ([OrderStore.signalMessage]). */
fun OrderStore.formatSignalMessage(result: SignalResult, message: String): String = OrderStore.signalMessage(this, result, message)

// The orders view model's members as the waiter-call dismissal names them.

/** The board's state ([OrderStore.mutableState]). */
val OrderStore.uiState: kotlinx.coroutines.flow.MutableStateFlow<OrdersUi> get() = mutableState

/** The open order's detail state ([OrderStore.mutableSelection]). */
val OrderStore.tableState: kotlinx.coroutines.flow.MutableStateFlow<DetailUi> get() = mutableSelection

/** The order-file write client. */
val OrderStore.http: app.net.http.MultiTypeWrapper get() = throttler

/** The storage prefix of location [locationId] ([OrderStore.resolveLocationName]). */
fun OrderStore.resolveLocation(locationId: String): String = resolveLocationName(locationId)

/** The error text for a failed write ([OrderStore.signalMessage]). */
fun OrderStore.errorMessage(result: SignalResult, message: String): String = OrderStore.signalMessage(this, result, message)

/** The orders view model: [OrderStore]. */
typealias OrdersViewModel = OrderStore

/** The orders view model's detail state: [DetailUi]. */
typealias OrdersUiState = DetailUi

/** A line of the open order as the detail sheet reads it: [OrderItem]. */
typealias ChecklistItem = OrderItem

/** A local line override as the override merge reads it: [ItemOverride]. */
typealias OverrideValue = ItemOverride

// The order-file and override fields under the short names the override merge uses.
val OrderFile.e: List<OrderItem> get() = items
/**
 * Short names the override merge reads: i is the line id and s the workflow status.
 */
val OrderItem.i: String get() = lineId
val OrderItem.s: String? get() = workflowStatus
/**
 * On an override, s is its status, b whether it is locked and c whether it is completed.
 */
val ItemOverride.s: String get() = workflowStatus
val ItemOverride.b: Boolean get() = isLocked
val ItemOverride.c: Boolean get() = isCompleted
/** The time until which the override holds. */
val ItemOverride.d: Long get() = createdAt

/** Merging server copies with local line overrides: [OrderUtils]. */
typealias OrderKeySync = OrderUtils

/** The overrides still pending against [server] at [now] ([OrderUtils.applyOverrides]). */
fun OrderUtils.mergePreservingKeys(server: OrderFile, overrides: Map<String, ItemOverride>, now: Long): Map<String, ItemOverride> =
    applyOverrides(server, overrides, now)

/** [server] with [overrides] stamped on its lines ([OrderUtils.mergeOverrides]). */
fun OrderUtils.applyKeys(server: OrderFile, overrides: Map<String, ItemOverride>): OrderFile = mergeOverrides(server, overrides)

/** A line of a realtime order event: [WsItem]. */
typealias OrderLineItem = WsItem

// The orders view model's members as the realtime sync names them.

/** The lock the syncs run under ([OrderStore.scope], a Mutex). */
val OrderStore.mutex: kotlinx.coroutines.sync.Mutex get() = scope

/** Status overrides by order id: (status, time until which it holds). */
val OrderStore.pendingStates: MutableMap<String, Pair<String, Long>> get() = statusOverrides

/** Raises the new-order and waiter-call events for [order] ([OrderStore.trackOrderEvents]). */
fun OrderStore.notifyOrder(order: Order, isNew: Boolean, callStartedAt: String?) =
    OrderStore.trackOrderEvents(this, order, isNew, callStartedAt)

/** Raises the line readiness events of order [orderId] ([OrderStore.trackLineReadiness]). */
fun OrderStore.updateWaiterCalls(orderId: String, lines: List<OrderLine>, order: Order?) =
    OrderStore.trackLineReadiness(this, orderId, lines, order)

/** The fetched orders with the pending status overrides applied ([OrderStore.applyStatusOverrides]). */
fun OrderStore.toOrderUi(orders: List<Order>): List<Order> = OrderStore.applyStatusOverrides(this, orders)

// The orders view model's members as the order opening (LocationSyncContinuation) names them.

/** The open order's detail state: [DetailUi]. */
typealias OrderSelectionState = DetailUi

/** The text shown when an order can't be loaded. */
val app.strings.Account2.errorMessage: String get() = loadFailed

/**
 * The open order's customer history: the orders of [phone] at [locationId], put into the detail
 * state while [order] is still the one open; a failed read leaves the history unset.
 */
suspend fun OrderStore.loadLocationProfile(order: OrderFile, locationId: String, phone: String) {
    // A thrown error or a null result ends the call here and leaves the history unchanged;
    // runCatching also catches cancellation.
    val history = runCatching { repository.fetchPhoneOrders(locationId, phone) }.getOrNull() ?: return
    // Checked after the fetch, so a history that arrives after another order was opened is dropped
    // instead of landing on the wrong order.
    mutableSelection.value.let { if (it.order?.orderId == order.orderId) mutableSelection.value = it.copy(phoneHistory = history) }
}
