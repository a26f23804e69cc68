package app.orders

/**
 * Loads the order for [line]; [syncLocation] runs it under a timeout.
 */
internal suspend fun fetchLocationOrder(store: OrderStore, line: CartLine): app.orders.model.Order =
    store.repository.fetchOrder(store.resolveLocationName(line.locationId), line.orderId)
