/*
 * Forwards every captured constructor value, in order, to ItemComposables.CategoryHeader, so the
 * header can later be drawn from a plain (composer, changed) call. The changed argument passed to
 * invoke is ignored. Instead, changedBits with its lowest bit forced on, and defaultBits, are each
 * passed through p0.q_2.S.
 */
package app.menu2

import app.i18n.ButtonStrings
import app.analytics.screen.ItemComposables
import app.menu.CategorySummary
import app.shop.ShopActionLambda

class CategoryHeaderContent(
    val category: CategorySummary,
    val headerState: ButtonStrings,
    val title: String,
    val enabled: Boolean,
    val showHeader: Boolean,
    val subtitle: String,
    val onAction: CategoryTitleUpdater,
    val onLongClick: CategoryTitleUpdater,
    val onFirst: CategoryActionHandler,
    val onSecond: CategoryActionHandler,
    val onThird: CategoryActionHandler,
    val onSelect: ShopActionLambda,
    val changedBits: Int,
    val defaultBits: Int,
) : (p0.p_2, Int) -> Unit {
    override fun invoke(
        composer: p0.p_2,
        changed: Int,
    ) {
        // All arguments are positional, so their order here must keep matching CategoryHeader's
        // parameter list.
        ItemComposables.CategoryHeader(
            category,
            headerState,
            title,
            enabled,
            showHeader,
            subtitle,
            onAction,
            onLongClick,
            onFirst,
            onSecond,
            onThird,
            onSelect,
            composer,
            p0.q_2.S(changedBits or 1),
            p0.q_2.S(defaultBits),
        )
    }
}
