// Stand-in for material3's internal AnchoredDraggableState drag scope under its minified name
// n0.A_2: `a` is the state it moves, whose `h` (offset) and `i` (last velocity) a drag sets.
package n0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** The drag scope of an anchored-draggable [a]. */
class A_2(@JvmField val a: State) {
    /** The anchored-draggable state's offset [h] and last drag velocity [i]. */
    class State {
        @JvmField val h: MutableFloatState = mutableFloatStateOf(Float.NaN)
        @JvmField val i: MutableFloatState = mutableFloatStateOf(0f)
    }
}
