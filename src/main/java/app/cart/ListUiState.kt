package app.cart

/**
 * The cashier's screen state: the cart [items], the location the order is filed under ([details], the
 * selected location's storage prefix), whether an order is being placed, whether the shown item is marked a
 * favourite, and the catalogue the cashier sells from ([menuItems]).
 */
data class ListUiState(
    val items: List<CartLine> = emptyList(),
    val details: String = "",
    val isLoading: Boolean = false,
    val favorite: Boolean = false,
    val menuItems: List<PricedItem> = emptyList(),
) {
    /** The cart lines, as the cart panel reads them: [items]. */
    val lines: List<CartLine> get() = items

    /** The cart lines, as the order job reads them: [items]. */
    val cartItems: List<CartLine> get() = items

    /** The state with the order job's names for the cart and the placing flag. */
    fun copy(cartItems: List<CartLine>, isPlacingOrder: Boolean): ListUiState =
        copy(items = cartItems, isLoading = isPlacingOrder)
}
