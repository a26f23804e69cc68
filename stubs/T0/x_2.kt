// Stand-in for Compose ui's private SubcomposeLayout node state (LayoutNodeSubcompositionsState.
// NodeState) under its minified name T0.x_2: `f` is whether the slot's content is active (its
// ReusableContentHost composes it only while true).
package T0

import androidx.compose.runtime.MutableState

/** A subcomposition slot's state; [f] is the active flag. */
class x_2(@JvmField val f: MutableState<Boolean>)
