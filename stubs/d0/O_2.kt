// Stand-in for foundation's internal LazySaveableStateHolder under its minified name d0.O_2: `b`
// holds the wrapped saveable state holder, set by the provider before the content runs.
package d0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The saveable state holder of a lazy layout's items. */
class O_2 {
    /** The wrapped holder (a y0.f_2 once the provider ran). */
    @JvmField val b: MutableState<Any?> = mutableStateOf(null)
}
