/*
 * Loads a cart line's order into the selection state in two passes: an optional first lookup, then
 * a fetch capped at 15 seconds whose result replaces it.
 */
package app.orders

import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import logging.Logger

/** Loads the order for [line] into the selection state. */
internal suspend fun syncLocation(store: OrderStore, line: CartLine) {
    // Publish the first lookup right away, then reload under a timeout
    val cached = runCatching {
        store.repository.fetchOrderOrNull(store.resolveLocationName(line.locationId), line.orderId)
    }
    cached.getOrNull()?.let { order ->
        store.mutableSelection.value = OrderSelectionState(loading = false, order = order)
    }
    val result = runCatching {
        // A timeout is caught by runCatching and handled in onFailure.
        withTimeout(15_000L) { fetchLocationOrder(store, line) }
    }
    result.onSuccess { order ->
        store.mutableSelection.value = OrderSelectionState(loading = false, order = order)
        val slug = order.customer?.phone
        val locId = order.locationId
        // Launched without waiting, and only when both phone and location id exist.
        if (slug != null && locId != null) {
            store.signals.launch {
                store.loadLocationProfile(order, locId, slug)
            }
        }
    }
    result.onFailure {
        Logger.e()
        // Failure shows the error only when no order was already published.
        if (store.mutableSelection.value.order == null) {
            store.mutableSelection.value = OrderSelectionState(loading = false, error = store.strings.errorMessage)
        }
    }
}
