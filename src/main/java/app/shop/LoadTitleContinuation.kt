/*
 * Joins labels.added, a colon and the name: "Added" and "Milk" give "Added: Milk".
 */
package app.shop

import app.cart.ItemAdded
import app.i18n.ShopLabels
import n0.w4_2

suspend fun loadTitleContinuation(repository: w4_2, labels: ShopLabels, item: ItemAdded) {

    val message = labels.added + ": " + item.name
    repository.b(message)
}
