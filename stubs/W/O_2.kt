// Shape-only stand-in for Compose foundation's FocusedBoundsObserverNode under its minified name W.O_2,
// as LambdaDispatcher case 26 reads it: `k0_2` isAttached, `l0` onPositioned, `b` the current value of
// a modifier local. The node is internal to Compose foundation; the values of modifier locals its
// ancestors provide are held in [provided].
package W

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.modifier.ModifierLocal

/** A focused bounds observer node. */
class O_2(@JvmField val l0: (LayoutCoordinates?) -> Unit) {
    @JvmField var k0_2: Boolean = false

    /** The values of the modifier locals provided above this node. */
    @JvmField val provided: MutableMap<ModifierLocal<*>, Any?> = mutableMapOf()

    /** The current value of [local]: the provided one, else its default. */
    fun b(local: ModifierLocal<*>): Any? = if (local in provided) provided[local] else null
}
