package app.lists

/** The per-index key or content-type lookup of a lazy list; the class is app.shop.ItemPriceLambda. */
typealias IndexLambda = app.shop.ItemPriceLambda
