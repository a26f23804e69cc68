package app.orders.text

/** The orders area's labels: [app.strings.Account2]. */
typealias OrdersStrings = app.strings.Account2
