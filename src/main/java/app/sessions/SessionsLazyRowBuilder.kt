/*
 * Fills a lazy list with one session card per list entry, then one extra chip showing count when
 * count is positive.
 */
package app.sessions

import app.model.BrowsingSession
import app.shop.ItemPriceLambda
import app.strings.Account2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color

/** LazyListScope content: one card per session, then the count chip when count > 0. */
class SessionsLazyRowBuilder(
	val items: ArrayList<BrowsingSession>,
    val count: Int,
    val startTime: Color,
    val endTime: Color,
    val onItemClick: (BrowsingSession) -> Unit,
    val summary: Account2,
) : Function1<LazyListScope, Unit> {
    override fun invoke(builder: LazyListScope) {
        val list = items
        val size = list.size
        // Key and content-type lambdas read the same list, indexed like the cards.
        val keyOf = ItemPriceLambda(16, list)
        val contentTypeOf = ItemPriceLambda(17, list)
        val itemContent = SessionItemsRow(list, startTime, endTime, onItemClick)
        builder.items(size, keyOf, contentTypeOf, itemContent)
        if (count > 0) {
            val countHeader = SessionCountHeader(endTime, count, summary)
            // The chip is tinted with endTime, and with a null key it gets a position-based key.
            builder.item(key = null, content = countHeader)
        }
    }
}
