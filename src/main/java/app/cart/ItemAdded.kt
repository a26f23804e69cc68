package app.cart

/** The shop screens' name for [Added]. */
typealias ItemAdded = Added
