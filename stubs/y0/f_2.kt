// Stand-in for runtime-saveable's internal SaveableStateHolderImpl under its minified name y0.f_2:
// the states saved per key, `c` the parent registry it reads, `d` its Saver (the companion's).
package y0

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

/** The saved states of a saveable state holder, by key. */
class f_2(@JvmField val saved: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()) {
    /** The parent SaveableStateRegistry, read from the composition on every pass. */
    @JvmField var c: SaveableStateRegistry? = null

    companion object {
        /** The holder's Saver: the map of saved states. */
        @JvmField
        val d: Saver<f_2, Any> = Saver(
            save = { holder -> holder.saved.toMap() },
            restore = { saved ->
                @Suppress("UNCHECKED_CAST")
                f_2((saved as Map<Any, Map<String, List<Any?>>>).toMutableMap())
            },
        )
    }
}
