// Stand-in for runtime-saveable's internal SaveableStateHolderImpl under its minified name y0.f_2:
// the states saved per key (`a`), the registries of the keys in use (`b`, y0.e_2), `c` the parent registry
// it reads, `d` its Saver (the companion's).
package y0

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

/** The saved states of a saveable state holder, by key. */
class f_2(@JvmField val saved: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()) {
    /** The parent SaveableStateRegistry, read from the composition on every pass. */
    @JvmField var c: SaveableStateRegistry? = null

    /** savedStates, by key. */
    @Suppress("UNCHECKED_CAST")
    val a: MutableMap<Any?, Any?> get() = saved as MutableMap<Any?, Any?>

    /** registries: the registry of each key in use. */
    @JvmField val b: MutableMap<Any?, e_2> = mutableMapOf()

    /**
     * Saves the map alone, skipping the registries in b, unlike the library.
     */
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
