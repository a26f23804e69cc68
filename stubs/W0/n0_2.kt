// Stand-in for Compose ui's DisposableSaveableStateRegistry under its minified name W0.n0_2 (internal
// to Compose ui): a SaveableStateRegistry that runs [onDispose] (unregistering its saved-state
// provider) when ProvideAndroidCompositionLocals' DisposableEffect disposes it.
package W0

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** A saveable state registry that can be disposed. */
class n0_2(
    saveableStateRegistry: SaveableStateRegistry,
    private val onDispose: () -> Unit
) : SaveableStateRegistry by saveableStateRegistry {
    /** Runs the dispose action. */
    fun dispose() {
        onDispose()
    }
}
