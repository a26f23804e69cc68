/*
 * Composable content callback that draws a bar chart from items. Mode 0 passes them to
 * CategoryBars, and any other mode passes them to TopItemsBars, with the composer and changed
 * flags forwarded unchanged.
 */
package app.menu2

import androidx.compose.runtime.Composer
import app.analytics.screen.AnalyticsScreen

internal class ItemListContentLambda(private val items: List<AnalyticsScreen.CategorySlice>, private val mode: Int) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        when (mode) {
            0 -> AnalyticsScreen.CategoryBars(items as ArrayList<AnalyticsScreen.CategorySlice?>, composer, changed)
            1 -> AnalyticsScreen.TopItemsBars(items as List<AnalyticsScreen.ItemStat?>, composer, changed)
            else -> AnalyticsScreen.TopItemsBars(items as List<AnalyticsScreen.ItemStat?>, composer, changed)
        }
    }
}
