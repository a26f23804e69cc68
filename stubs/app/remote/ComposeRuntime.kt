// Stand-in for androidx.compose.runtime helpers that compiled Compose code calls under the fictional
// name app.remote.ComposeRuntime: invalidApplier(), the inlined Updater.set of a node value, and
// mutableStateOf(value, policy).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.remote

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy

/** Runtime helpers of compiled Compose bodies. */
object ComposeRuntime {
    /** androidx.compose.runtime.invalidApplier(): throws, the applier is not the expected one. */
    fun invalidApplier() {
        androidx.compose.runtime.invalidApplier()
    }

    /**
     * The inlined Updater.set: when inserting or when [value] differs from the remembered one,
     * remembers it and applies [setter] to the current node.
     */
    fun <N, V> setNodeValue(setter: N.(V) -> Unit, value: V, composer: Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }

    /** androidx.compose.runtime.mutableStateOf(value, policy). */
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> =
        androidx.compose.runtime.mutableStateOf(value, policy)
}
