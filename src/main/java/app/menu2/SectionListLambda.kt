/*
 * Wraps one SalesSummary as a composable content lambda. It draws either the summary's series as
 * top-item bars or its top dishes as category bars, and skips when the composer allows it.
 */
package app.menu2

import app.analytics.screen.AnalyticsScreen
import app.menu.SalesSummary
import kotlin.jvm.internal.Lambda
import runtime.ComposerImpl

/**
 * caseIndex 0 chooses the series bars; any other value chooses the category bars.
 */
class SectionListLambda(val section: SalesSummary, val caseIndex: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(v1: Any?, v2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = v1 as ComposerImpl
                // skip when no inputs changed
                if (((v2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AnalyticsScreen.TopItemsBars(section.series, composer, 8)
                }
                return Unit
            }
            else -> {
                val composer = v1 as ComposerImpl
                if (((v2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each dish becomes a name-value pair in list order. For example, a dish named
                    // Soup with value 12 becomes (Soup, 12).
                    AnalyticsScreen.CategoryBars(section.topDishes.map { Pair(it.name, it.value) }, composer, 8)
                }
                return Unit
            }
        }
    }
}
