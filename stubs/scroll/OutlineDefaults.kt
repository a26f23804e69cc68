// Compose foundation's ScrollableDefaults.flingBehavior() under the fictional name
// scroll.OutlineDefaults.defaultOutline, called with the composer from compiled Java: the default fling
// as a scroll.Outline.
package scroll

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object OutlineDefaults {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun defaultOutline(composer: Composer): Outline {
        val fling: @Composable () -> FlingBehavior = { ScrollableDefaults.flingBehavior() }
        return OutlineOf((fling as (Composer, Int) -> FlingBehavior)(composer, 0))
    }
}

/** [fling] as a scroll.Outline. */
private class OutlineOf(fling: FlingBehavior) : Outline, FlingBehavior by fling
