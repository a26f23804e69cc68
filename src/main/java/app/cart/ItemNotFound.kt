package app.cart

/** A scan whose code matched nothing, under the name the snackbar messages use: [NotFound]. */
typealias ItemNotFound = NotFound
