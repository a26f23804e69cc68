/*
 * Passes the scanWeighted label unchanged to repository.b as the message.
 */
package app.shop

import app.i18n.ShopLabels
import n0.w4_2

suspend fun loadQueryContinuation(repository: w4_2, labels: ShopLabels) {

    val message = labels.scanWeighted
    repository.b(message)
}
