package orders

/** The orders view model ([app.orders.OrderStore]) under the name the order-line actions use. */
typealias OrderRepository = app.orders.OrderStore
