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

val WsItem.id: String get() = lineId
val WsItem.name: String get() = itemId
val WsItem.detail: String? get() = itemName
val WsItem.status: String? get() = workflowStatus

val OrderFile.id: String? get() = orderId

/** The waiter-call start stamps by order id; guarded by [LockedCache.lock]. */
@Suppress("UNCHECKED_CAST")
val LockedCache.activeCalls: MutableMap<String, String> get() = cache as MutableMap<String, String>

/** StateFlowImpl.updateState(expected, new): with a null [expected] a plain set, else a compare-and-set. */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.j(expected: T?, newValue: T): Boolean =
    if (expected == null) {
        value = newValue
        true
    } else {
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
