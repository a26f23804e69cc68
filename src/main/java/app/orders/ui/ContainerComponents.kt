package app.orders.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

/**
 * The lazy layout host (the compiled copy is [ScreenHost.render]) as the restart block of
 * ComposableDispatcher (kind 10) replays it: item provider, modifier, prefetch state and measure
 * policy, run through the call-style bridge.
 */
object ContainerComponents {
    /**
     * The opt-in is needed because LazyLayout is an experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun Container(
        itemProvider: p9.g_2,
        modifier: B0.p_2,
        prefetchState: A4.i_2?,
        measurePolicy: Function2<*, *, *>,
        composer: p0.p_2,
        changed: Int,
    ) {
        // The bridge types are cast back to LazyLayout's parameter types only inside the lambda. A
        // provider or policy of another type fails with ClassCastException when the content runs,
        // not at this call.
        val content: @Composable () -> Unit = {
            LazyLayout(
                itemProvider as () -> LazyLayoutItemProvider,
                modifier,
                prefetchState,
                measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
            )
        }
        (content as (p0.p_2, Int) -> Unit)(composer, changed)
    }
}
