/*
 * Holds the order board's state and the helpers that change it. One ApiClient is built from the
 * cache directory and sessions and shared by the repositories and the throttler. Board and
 * selection state live in mutable flows wrapped in w9.L_2, while three further streams carry
 * updates, readiness notifications and order alerts. The companion functions take the store
 * explicitly: trackLineReadiness diffs line statuses against lastItemStatus, trackOrderEvents
 * deduplicates waiter calls under a lock, and overrideStatus records a local status that
 * applyStatusOverrides keeps reapplying to reloaded orders until it expires.
 */
package app.orders

import android.app.Application
import app.menu.ApiClient
import app.net.http.MultiTypeWrapper
import app.strings.Account2
import auth.SessionManager

class OrderStore(
    application: Application,
    sessions: SessionManager,
    signals: q2.a_2,
    var strings: Account2,
) {
    val signals: t9.w_2 = signals
    /**
     * The client is cached under the application cache directory and shared by repository, both
     * MenuRepository instances and throttler.
     */
    val apiClient = ApiClient(application.cacheDir, sessions)
    val repository = OrderRepository(apiClient)
    val recentCache = MenuRepository(apiClient, 0)
    /**
     * recentCache and archiveCache differ only in the second argument, 0 versus 1.
     */
    val archiveCache = MenuRepository(apiClient, 1)
    val throttler = MultiTypeWrapper(24, apiClient)
    val sessionTracker = RealtimeClient(sessions)

    /**
     * overrideStatus rewrites the orders in this state and resolveLocationName reads its
     * locations; it starts with empty lists and sets and null optional fields.
     */
    val mutableState = w9.l_2.c(
        OrdersUi(
            true,
            null,
            emptyList(),
            emptyList(),
            null,
            null,
            null,
            emptySet(),
            emptySet(),
            MenuNames(),
            false,
            null,
            emptySet(),
        )
    )
    val state: w9.L_2 = w9.L_2(mutableState)

    val mutableSelection = w9.l_2.c(TaskCardState())
    val selection: w9.L_2 = w9.L_2(mutableSelection)

    val updates: w9.Q_2 = w9.l_2.b(0, 8, null, 5)

    /**
     * notifications carries ReadinessEvent values from trackLineReadiness; orderEvents carries
     * OrderAlert values from trackOrderEvents.
     */
    val notifications: w9.Q_2 = w9.l_2.b(0, 32, null, 5)

    val orderEvents: w9.Q_2 = w9.l_2.b(0, 16, null, 5)

    // Tracks the active waiterCall per order so we surface a single waiter-call
    // notification when one starts, but don't fire on every reload while the
    // call is sitting open.
    val waiterCallState = LockedCache()

    init {
        // Initializers and init blocks run in declaration order, so lastItemStatus and the fields
        // below are still unset during this call.
        app.analytics.screen.M4_2.a(ClientFactory.JSON_CONFIG_3)
    }

    /**
     * Maps orderId:lineId keys to the last status seen for that line, which trackLineReadiness
     * compares against.
     */
    val lastItemStatus = LinkedHashMap<String, String>()
    val scope = B9.f_2.a()
    /**
     * Maps an order id to a locally forced status and the epoch-millisecond time it expires.
     */
    val statusOverrides = LinkedHashMap<String, Pair<String, Long>>()
    var loaded = false
    var language: String = "en"
    val timeoutMillis: Long = 120_000L

    fun resetSelection() {
        mutableSelection.j(null, TaskCardState())
    }

    // orders
    /** Closes the order detail: the selection goes back to empty. */
    fun closeDetails() = resetSelection()

    /** Asks for a reload of the board (after a sync created or finished an order). */
    val refreshChannel = kotlinx.coroutines.channels.Channel<Unit>(kotlinx.coroutines.channels.Channel.CONFLATED)

    /**
     * Returns the matching location's s3Prefix, or locationId itself when no location matches or
     * its prefix is null; an unknown "L9" comes back as "L9".
     */
    fun resolveLocationName(locationId: String): String {
        val loc = mutableState.value.locations.firstOrNull { it.id == locationId }
        return loc?.s3Prefix ?: locationId
    }

    companion object {
        @JvmStatic
        fun trackLineReadiness(store: OrderStore, orderId: String, lines: List<OrderLine>, order: Order?) {
            for (line in lines) {
                val status = line.status ?: continue
                val previous = store.lastItemStatus.put(orderId + ":" + line.id, status)
                val change = if (status == "ready" && previous != null && previous != "ready") {
                    ReadinessChange.BECAME_READY
                } else if (previous == "ready" && status != "ready") {
                    ReadinessChange.LEFT_READY
                } else {
                    null
                }
                if (change != null) {
                    store.notifications.g(
                        ReadinessEvent(
                            orderId,
                            order?.number ?: 0,
                            order?.title ?: "",
                            order?.table,
                            order?.location,
                            line.id,
                            line.name,
                            line.detail,
                            status,
                            order?.channel,
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun trackOrderEvents(store: OrderStore, order: Order, isNew: Boolean, callStartedAt: String?) {
            val events = store.orderEvents
            if (isNew) {
                events.g(OrderAlert(OrderEvent.NEW_ORDER, order.id, order.number, order.table, order.location, order.channel))
            }
            val calls = store.waiterCallState
            synchronized(calls.lock) {
                if (!order.waiterCallActive) {
                    calls.activeCalls.remove(order.id)
                    return
                }
                // An active call without a start timestamp is stored under this marker.
                val stamp = callStartedAt ?: "\u0000active-no-timestamp"
                val known = calls.activeCalls[order.id]
                if (known != null && (known == stamp || known == "\u0000active-no-timestamp" || stamp == "\u0000active-no-timestamp")) {
                    if (known == "\u0000active-no-timestamp" && stamp != "\u0000active-no-timestamp") {
                        calls.activeCalls[order.id] = stamp
                    }
                    return
                }
                calls.activeCalls[order.id] = stamp
            }
            // Sent after the lock is released, and only when a new stamp was just recorded.
            events.g(OrderAlert(OrderEvent.WAITER_CALL, order.id, order.number, order.table, order.location, order.channel))
        }

        @JvmStatic
        fun signalMessage(store: OrderStore, result: SignalResult, message: String): String {
            var text = message
            if (!result.success || result.deliveryStatus != "success") {
                text = if (result.success) {
                    text + " (" + store.strings.signalPending + ")"
                } else {
                    store.strings.signalFailed + ": " + (result.error ?: "")
                }
            }
            return text
        }

        @JvmStatic
        fun overrideStatus(store: OrderStore, orderId: String, status: String) {
            store.statusOverrides[orderId] = Pair(status, System.currentTimeMillis() + 300_000L)
            val stateFlow = store.mutableState
            val value = stateFlow.value
            val orders = stateFlow.value.orders.map { order ->
                if (order.id == orderId) order.copy(status = status) else order
            }
            stateFlow.j(null, value.copy(orders = orders))
            val selectionFlow = store.mutableSelection
            val detail = selectionFlow.value.order
            if (detail != null && detail.id.equals(orderId, ignoreCase = true)) {
                selectionFlow.j(null, selectionFlow.value.copy(order = detail.copy(status = status)))
            }
        }

        @JvmStatic
        fun applyStatusOverrides(store: OrderStore, orders: List<Order>): List<Order> {
            var result = orders
            val overrides = store.statusOverrides
            if (overrides.isNotEmpty()) {
                val now = System.currentTimeMillis()
                // Drops overrides whose expiry time has passed.
                @Suppress("UNCHECKED_CAST")
                overrides.entries.removeAll(
                    ExpiryLambda(now, 0) as (MutableMap.MutableEntry<String, Pair<String, Long>>) -> Boolean
                )
                if (overrides.isNotEmpty()) {
                    result = orders.map { order ->
                        val override = overrides[order.id]
                        if (override != null) order.copy(status = override.first) else order
                    }
                }
            }
            return result
        }
    }
}
