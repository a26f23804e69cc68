package app.menu2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.analytics.screen.AnalyticsScreen
import app.analytics.screen.DailyChart
import app.analytics.screen.SectionCard
import app.analytics.screen.SummaryGrid
import app.i18n.AnalyticsStrings
import app.menu.Bucket
import app.menu.SalesSummary
import app.menu.Share

/** The day-by-day revenue chart ([DailyChart]) for compiled-style callers (SectionListLambda). */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun AnalyticsScreen.TopItemsBars(series: List<Bucket>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { DailyChart(series) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** The labelled bars (app.analytics.screen.CategoryBars) for compiled-style callers (SectionListLambda). */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun AnalyticsScreen.CategoryBars(rows: List<Pair<String, Double>>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { app.analytics.screen.CategoryBars(rows) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * Category or top-item shares as labelled bars (as the analytics screen draws its top items), for
 * ItemListContentLambda; nulls are skipped.
 */
@JvmName("ShareBars")
internal fun AnalyticsScreen.CategoryBars(rows: List<Share?>, composer: Composer?, changed: Int) =
    CategoryBars(rows.filterNotNull().map { it.key to it.value }, composer!!, changed)

/** [CategoryBars] of the top items' shares. */
@JvmName("TopShareBars")
internal fun AnalyticsScreen.TopItemsBars(rows: List<Share?>, composer: Composer?, changed: Int) =
    CategoryBars(rows, composer, changed)

/** A share's label (its key), as SectionListLambda names it. */
internal val Share.name: String get() = key

/** The KPI grid ([app.analytics.screen.SummaryGrid]) for compiled-style callers (DishDetailItems). */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun AnalyticsScreen.BarChartGrid(cells: List<Pair<String, String>>, delta: Double?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { SummaryGrid(cells, delta) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** A titled card ([SectionCard]) around a compiled-style slot, for compiled-style callers (DishDetailItems). */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun AnalyticsScreen.SectionTitle(title: String, slot: ComposableLambda, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { SectionCard(title) { slot.invoke(currentComposer, 0) } }
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** [app.analytics.screen.joinNonZero] for callers naming it on this object. */
internal fun AnalyticsScreen.joinNonZero(map: Map<String, Double>): String = app.analytics.screen.joinNonZero(map)

/** An analytics summary's day chart (0) or top-dish bars (1): the same slot as [SectionListLambda]. */
internal typealias SummarySectionContent = SectionListLambda

/** An analytics summary's channel (kind 0) or payment (else) bars, as a compiled-style slot (DishDetailItems). */
internal class LabeledSummarySectionContent(
    private val kind: Int,
    private val values: SalesSummary,
    @Suppress("unused") private val labels: AnalyticsStrings,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val rows = if (kind == 0) values.channels else values.payments
        AnalyticsScreen.CategoryBars(rows.map { it.key to it.value }, composer, changed)
    }
}
