/*
 * Holds the store mutex while it reloads the user's orders. It signals a refresh when the given
 * order is new or finished, notifies about that order, updates its waiter calls and highlights it.
 * If the table's open order has the same id, it refetches that order and merges the item
 * overrides, and an unexpired pending status replaces the fetched status. The lock is then
 * released, and the highlight is cleared five seconds later.
 */
package app.orders

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject

class SyncOrderState(
    private val store: OrderStore,
    private val orderId: String?,
    private val request: JsonObject,
    private val tableId: String,
    private val items: List<OrderLine>,
) {
    suspend operator fun invoke() {
        // Refresh the orders under the repository lock and highlight the changed order.
        store.mutex.withLock {
            val ui = store.uiState
            // Ids captured before the fetch let an orderId that appears only afterwards be treated
            // as newly created.
            val previousIds = ui.value.orders.map { it.id }.toSet()
            // A failed fetch is swallowed and leaves orders and highlights unchanged, but the
            // open-order refresh below still runs.
            runCatching { store.repository.fetchUserOrders() }.onSuccess { fetched ->
                val current = fetched.firstOrNull { it.id == orderId }
                val orderCreated = orderId != null && orderId !in previousIds
                val finished = current?.finished == true
                if (orderCreated || finished) {
                    // A new order or a finished one
                    store.refreshChannel.trySend(Unit)
                }
                if (current != null) {
                    store.notifyOrder(current, orderCreated, tableId)
                }
                if (orderId != null && items.isNotEmpty()) {
                    store.updateWaiterCalls(orderId, items, current)
                }
                val sorted = store.toOrderUi(fetched)
                val highlight = if (orderId != null)
                    ui.value.highlightedOrders + orderId else ui.value.highlightedOrders
                ui.value = ui.value.copy(orders = sorted, highlightedOrders = highlight)
            }
            val active = store.tableState.value.order
            if (active != null && active.id == orderId) {
                runCatching {
                    store.repository.fetchOrder(store.resolveLocation(active.locationId ?: ""), active.id ?: "")
                }.onSuccess { response ->
                    val keys = OrderKeySync.mergePreservingKeys(response, store.tableState.value.itemOverrides, System.currentTimeMillis())
                    // a pending state only applies until its expiry time
                    val pending = active.id?.let { id ->
                        store.pendingStates[id]?.takeIf { it.second >= System.currentTimeMillis() }?.first
                    }
                    // The keys from mergePreservingKeys are also stored as itemOverrides, so the
                    // next sync merges against them.
                    val merged = OrderKeySync.applyKeys(response, keys)
                    store.tableState.value = store.tableState.value.copy(
                        order = if (pending != null) merged.copy(status = pending) else merged,
                        itemOverrides = keys,
                    )
                }
            }
        }
        if (orderId == null) return
        // The wait runs outside the lock so other syncs are not held back. The removal reads state
        // again, so highlights added during the wait survive.
        delay(5000L)
        // clear the highlight
        val clear = store.uiState.value.highlightedOrders - orderId
        store.uiState.value = store.uiState.value.copy(highlightedOrders = clear)
    }
}
