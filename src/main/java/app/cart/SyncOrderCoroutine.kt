/*
 * Loads items into the view model via OrderItemsMapper; exceptions are caught, then ga.a_2.a.e()
 * runs.
 */
package app.cart

suspend fun ListViewModel.sync() {
    runCatching {
        fetchItems(OrderItemsMapper(state = this@sync, index = 0))
    }.onFailure { ga.a_2.a.e() }
}
