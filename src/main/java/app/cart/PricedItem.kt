package app.cart

/** A catalogue item the shop sells: its id, title and unit price. */
/** An item with its price, as the category mapper builds it and priced lists show it. */
data class PricedItem(val id: String, val title: String, val price: Double)
