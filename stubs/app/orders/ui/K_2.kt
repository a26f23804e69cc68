// Stand-in for foundation's LazyLayoutItemContentFactory SkippableItem under the minified facade
// name app.orders.ui.K_2: composes item [index] of the provider inside the saveable state holder's
// provider for [key], so the item's saved state follows its key.
package app.orders.ui

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

/** LazyLayoutItemContentFactoryKt. */
object K_2 {
    /** SkippableItem(itemProvider, saveableStateHolder, index, key). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(itemProvider: LazyLayoutItemProvider, holder: SaveableStateHolder, index: Int, key: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { holder.SaveableStateProvider(key) { itemProvider.Item(index, key) } }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
