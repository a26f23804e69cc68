package app.analytics.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cart2.AuthViewModel
import app.i18n.AnalyticsStrings
import app.menu.SalesSummary
import app.menu.StatsPeriod

/** The analytics screen's composables for compiled-style callers, each run through the call-style bridge. */
object AnalyticsScreen {
    /** A category's share of the sales (name and amount), as app.menu2.ItemListContentLambda lists them. */
    typealias CategorySlice = app.menu.Share

    /** A top item's sales (name and amount): the same share. */
    typealias ItemStat = app.menu.Share

    /** A [SummaryCard] (title, value, change against the previous period), as a restart block replays it. */
    @Suppress("UNCHECKED_CAST")
    fun ValueRow(title: String, value: String, delta: Double?, modifier: Modifier, composer: Composer, changed: Int) {
        // Unlike the account bridges, this passes the caller's changed flags on as they are.
        val content: @Composable () -> Unit = { SummaryCard(title, value, delta, modifier) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The analytics body ([AnalyticsBody]): strings, summary, period, view model. */
    @Suppress("UNCHECKED_CAST")
    fun SummaryCards(
        strings: AnalyticsStrings,
        summary: SalesSummary?,
        period: StatsPeriod,
        viewModel: AuthViewModel,
        composer: Composer,
        changed: Int,
    ) {
        // This relies on a composable lambda taking (Composer, Int) at run time; a new lambda
        // captures the arguments on each call.
        val content: @Composable () -> Unit = { AnalyticsBody(strings, summary, period, viewModel) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** [formatRubles] for callers naming it on this object. */
    fun formatRubles(value: Double): String = app.analytics.screen.formatRubles(value)
}
