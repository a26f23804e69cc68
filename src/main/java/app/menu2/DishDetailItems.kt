/*
 * Renders one entry of a lazy list from a SalesSummary and its AnalyticsStrings labels, with index
 * choosing the content. Index 0 builds ten label and value pairs and passes them, with
 * revenueDeltaPct, to AnalyticsScreen.BarChartGrid. Every other index passes a section label and a
 * content object to AnalyticsScreen.SectionTitle.
 */
package app.menu2

import app.analytics.screen.AnalyticsScreen
import androidx.compose.foundation.lazy.LazyItemScope
import app.i18n.AnalyticsStrings
import app.menu.SalesSummary

/**
 * Content of one analytics summary list item. [index] 0 draws the KPI grid.
 * Indexes 1 to 4 draw a titled section.
 */
class DishDetailItems(
    val index: Int,
    val values: SalesSummary,
    val labels: AnalyticsStrings,
) : (LazyItemScope, p0.p_2, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: p0.p_2, changed: Int) {
        // Skips when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.G()) {
            composer.U()
        } else {
            // Index 4 is not matched by its own branch, so any value other than 0 to 3, including
            // negatives and numbers above 4, draws the top-dishes section.
            when (index) {
            // A pair is dropped only when its value string is empty. Orders always stays because a
            // number's toString is never empty. Cancelled always contains " · ", so it stays even
            // when the joined amounts are empty. Food cost falls back to "—" when foodCostPct is
            // null, so it stays too.
            0 ->
                // KPI grid; rows whose value is empty are left out.
                AnalyticsScreen.BarChartGrid(
                    listOf(
                        labels.revenue to AnalyticsScreen.joinNonZero(values.revenueByCurrency),
                        labels.orders to values.orders.toString(),
                        labels.avgCheck to AnalyticsScreen.joinNonZero(values.avgCheckByCurrency),
                        labels.cancelled to "${values.cancelledCount} · ${AnalyticsScreen.joinNonZero(values.cancelledByCurrency)}",
                        labels.refunds to AnalyticsScreen.joinNonZero(values.refundsByCurrency),
                        labels.tips to AnalyticsScreen.joinNonZero(values.tipsByCurrency),
                        labels.delivery to AnalyticsScreen.joinNonZero(values.deliveryByCurrency),
                        labels.purchases to AnalyticsScreen.joinNonZero(values.purchasesByCurrency),
                        labels.grossProfit to AnalyticsScreen.joinNonZero(values.grossByCurrency),
                        labels.foodCost to (values.foodCostPct?.let { "${AnalyticsScreen.formatRubles(it.toDouble())} %" } ?: "—"),
                    ).filter { it.second.isNotEmpty() },
                    values.revenueDeltaPct,
                    composer,
                    8,
                )

            // Revenue by day and top dishes both use SummarySectionContent and differ only in its
            // second argument, 0 here and 1 in the else branch.
            1 -> AnalyticsScreen.SectionTitle(
                labels.revenueByDay,
                x0.f_2.b(composer, 82447661, SummarySectionContent(values, 0)),
                composer,
                48,
            )
            // Channels and payments share LabeledSummarySectionContent, told apart by its first
            // argument, 0 or 1. Each section passes its own fixed integer to x0.f_2.b.
            2 -> AnalyticsScreen.SectionTitle(
                labels.channels,
                x0.f_2.b(composer, -455249841, LabeledSummarySectionContent(0, values, labels)),
                composer,
                48,
            )
            3 -> AnalyticsScreen.SectionTitle(
                labels.payments,
                x0.f_2.b(composer, -585559674, LabeledSummarySectionContent(1, values, labels)),
                composer,
                48,
            )
            else ->
                AnalyticsScreen.SectionTitle(
                    labels.topDishes,
                    x0.f_2.b(composer, 1557924487, SummarySectionContent(values, 1)),
                    composer,
                    48,
                )
            }
        }
    }
    }
