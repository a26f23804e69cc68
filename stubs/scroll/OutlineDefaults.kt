// Compose foundation's ScrollableDefaults.flingBehavior() under the fictional name
// scroll.OutlineDefaults.defaultOutline, called with the composer from compiled Java: the default fling
// as a scroll.Outline, remembered with it.
package scroll

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

object OutlineDefaults {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun defaultOutline(composer: Composer): Outline {
        val fling: @Composable () -> Outline = {
            val defaultFling = ScrollableDefaults.flingBehavior()
            remember(defaultFling) { OutlineOf(defaultFling) }
        }
        return (fling as (Composer, Int) -> Outline)(composer, 0)
    }
}

/** [fling] as a scroll.Outline. */
private class OutlineOf(fling: FlingBehavior) : Outline, FlingBehavior by fling
