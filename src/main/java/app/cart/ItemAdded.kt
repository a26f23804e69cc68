package app.cart

/** A scan that added a product, under the name the snackbar messages use: [Added]. */
typealias ItemAdded = Added
