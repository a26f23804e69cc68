package app.cart

/** A catalogue item the shop sells: its id, title and unit price. */
data class PricedItem(val id: String, val title: String, val price: Double)
