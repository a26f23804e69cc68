/*
 * Declares an abstract byte-producing holder and a Compose helper that keeps a value across
 * recompositions and restores it from the saveable state registry.
 */
package app.analytics.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import app.analytics.saveable.SaveableEntry
import app.analytics.saveable.autoSaver

abstract class SavedStateHolder {
    abstract fun isSavable(): Boolean
    abstract fun getBytes(): ByteArray

    companion object {
        @Composable
        fun rememberSaveable(
            inputs: Array<out Any?>,
            saver: Saver<Any, Any> = autoSaver(),
            key: String? = null,
            init: () -> Any?
        ): Any? {
            // A null or empty key falls back to the composite key hash in base 36, so the saved
            // slot is tied to this call's position in the composition.
            val resolvedKey = if (key == null || key.isEmpty()) {
                currentCompositeKeyHash.toString(36)
            } else {
                key
            }

            val registry = LocalSaveableStateRegistry.current
            val entry = remember {
                // a previously saved value takes the place of a fresh one
                val restored = registry?.consumeRestored(resolvedKey)?.let { saver.restore(it) }
                SaveableEntry(saver, registry, resolvedKey, restored ?: init(), inputs)
            }

            // When the inputs differ element by element from the remembered ones, the stored value
            // is dropped and init() supplies a new result.
            val holder = if (inputs.contentEquals(entry.inputs)) entry.value else null
            val result = holder ?: init()

            // The entry is updated only after a successful composition, so it records the result,
            // saver, registry, key and inputs used this time.
            SideEffect {
                entry.update(saver, registry, resolvedKey, result, inputs)
            }

            return result
        }
    }
}
