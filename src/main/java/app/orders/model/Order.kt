package app.orders.model

/** An order as its order file holds it: [app.orders.OrderFile]. */
typealias Order = app.orders.OrderFile
