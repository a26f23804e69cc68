package app.remote

/** A handler handed the item a row acts on (the orders list's resolve action). */
typealias ActionHandler = (Any?) -> Unit
