package app.settings

/** The order whose header app.sessions.ScreenContentLambda shows: the order file [app.orders.OrderFile]. */
typealias SettingsRepository = app.orders.OrderFile
