// Stand-in for an R8-merged composable slot lambda that R8 moved into the minified package B0 as
// `l_2(kind, item)`; kind 1 is the headline of a priced row: the item's title.
package B0

import androidx.compose.runtime.Composer
import app.cart.PricedItem
import n0.M5_2

/** A `Text(title)` slot lambda of a priced row. */
class l_2(private val kind: Int, private val item: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            M5_2.b(
                (item as PricedItem).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070,
            )
        }
    }
}
