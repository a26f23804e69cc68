package app.menu2

/** The order header's options as app.sessions.ScreenContentLambda hands them: [app.orders.HeaderOptions]. */
typealias OrderStatusActions = app.orders.HeaderOptions
