package app.cart

/** The shop screens' name for [NotFound]. */
typealias ItemNotFound = NotFound
