// Stand-in for foundation-layout's padding modifiers under their minified class name a_2, as
// compiled code calls them (dp values as floats, a `$default` mask).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Padding modifiers called from compiled code. */
object a_2 {
    /**
     * Modifier.padding(start, top, end, bottom); a side flagged in [defaults] (bits 0-3 for start,
     * top, end, bottom) takes 0.dp.
     */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )

    /** Modifier.padding(all.dp); callers pass the dp value as an Int or a Float. */
    @JvmStatic
    fun h(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    /** Modifier.padding(paddingValues). */
    @JvmStatic
    fun g(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** Modifier.padding(horizontal.dp, vertical.dp). */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}
