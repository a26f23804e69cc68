/*
 * Stores a loaded value in a ListViewModel: index 0 handles priced items, and any other index
 * stores the value as lookup.
 */
package app.cart

class OrderItemsMapper(
    val state: ListViewModel,
    val index: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val items = value as List<PricedItem>
                // On duplicate ids the later item wins in the map.
                val map = items.associateBy { it.id }
                state.itemsById = map
                state.uiState.value = state.uiState.value.copy(menuItems = items)
            }
            else -> {
                state.lookup = value as Map<*, *>
            }
        }
    }
}
