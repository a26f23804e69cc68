/*
 * Formats scanNotFound with the item's code and passes the result to repository.b.
 */
package app.shop

import app.cart.ItemNotFound
import app.i18n.ShopLabels
import n0.w4_2

suspend fun loadFormattedContinuation(repository: w4_2, labels: ShopLabels, item: ItemNotFound) {

    val message = labels.scanNotFound.format(item.code)
    repository.b(message)
}
