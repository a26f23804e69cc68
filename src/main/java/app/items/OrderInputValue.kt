package app.items

/** Order lines import the input value under this package; the class is app.orders.OrderInputValue. */
typealias OrderInputValue = app.orders.OrderInputValue
