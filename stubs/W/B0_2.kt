// Shape-only stand-in for Compose foundation's ScrollState under its minified name W.B0_2, as
// LambdaDispatcher case 27 (its scrollable state's delta consumer) reads it: `a` the value state, `d`
// the max value state, `e` the sub-pixel accumulator. These fields are private to Compose foundation.
package W

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** A scroll position [a] bounded by [d], with the leftover fraction [e]. */
class B0_2(initial: Int = 0) {
    @JvmField val a: MutableIntState = mutableIntStateOf(initial)
    @JvmField val d: MutableIntState = mutableIntStateOf(Int.MAX_VALUE)
    @JvmField var e: Float = 0f
}
