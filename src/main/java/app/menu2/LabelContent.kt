/*
 * Renders ItemComposables.LabelText with the captured text and range bounds, and leaves the
 * composer and changed arguments unused.
 */
package app.menu2

import androidx.compose.runtime.Composer
import app.analytics.screen.ItemComposables

internal class LabelContent(private val text: String, private val rangeStart: Long, private val rangeEnd: Long) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        ItemComposables.LabelText(text, rangeStart, rangeEnd)
    }
}
