package app.orders

/** The app's logger under the name the realtime client calls without an import: [logging.Logger]. */
typealias Logger = logging.Logger
