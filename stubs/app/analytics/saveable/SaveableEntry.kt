// Stand-in for Compose runtime-saveable's internal SaveableHolder (the entry rememberSaveable keeps and
// registers with the SaveableStateRegistry) and its public autoSaver, under the names that
// app.analytics.screen.SavedStateHolder (a copy of rememberSaveable) uses; it hands on to the registry.
package app.analytics.saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

fun <T> autoSaver(): Saver<T, Any> = androidx.compose.runtime.saveable.autoSaver()

/** The remembered value of one rememberSaveable call, saved into [registry] under [key] while remembered. */
class SaveableEntry(
    private var saver: Saver<Any, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    var value: Any?,
    var inputs: Array<out Any?>,
) : RememberObserver {
    private var entry: SaveableStateRegistry.Entry? = null

    private val provider: () -> Any? = {
        value?.let { current ->
            with(saver) { SaverScope { registry?.canBeSaved(it) ?: true }.save(current) }
        }
    }

    /** Takes the call's latest arguments; a new registry or key moves the registration. */
    fun update(saver: Saver<Any, Any>, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<out Any?>) {
        val moved = this.registry !== registry || this.key != key
        this.saver = saver
        this.registry = registry
        this.key = key
        this.value = value
        this.inputs = inputs
        if (entry != null && moved) {
            entry?.unregister()
            register()
        }
    }

    private fun register() {
        // No canBeSaved check first; rememberSaveable's holder throws for a value the registry
        // cannot save.
        entry = registry?.registerProvider(key, provider)
    }

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
        entry = null
    }

    override fun onAbandoned() = onForgotten()
}
