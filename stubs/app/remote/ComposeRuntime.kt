// Stand-in for androidx.compose.runtime helpers that compiled Compose code calls under the fictional
// name app.remote.ComposeRuntime: invalidApplier(), the inlined Updater.set of a node value, and
// mutableStateOf(value, policy), and the outlined steps of an inlined layout (the composite-key-hash
// update, the content group's start and the layout's ends; see app.compose.LayoutOutlines), and an
// R8-outlined data class hashCode step (e) that app.menu.ShiftDoneRule calls.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.remote

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.node.ComposeUiNode
import app.compose.LayoutOutlines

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

    /** Remembers and writes the node's composite key hash; see [LayoutOutlines.updateCompositeKeyHash]. */
    internal fun setKeyHash(keyHash: Int, composer: Composer, hash: Int, setKeyHash: ComposeUiNode.(Int) -> Unit) =
        LayoutOutlines.updateCompositeKeyHash(keyHash, composer, hash, setKeyHash)

    /** Runs the modifier materializer and opens the content group [key]; see [LayoutOutlines.materializeContent]. */
    @Suppress("UNCHECKED_CAST")
    internal fun startContent(
        changed: Int,
        materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>,
        updater: SkippableUpdater<ComposeUiNode>,
        composer: Composer,
        key: Int,
    ) = LayoutOutlines.materializeContent(changed, materializer, SkippableUpdater<Any?>(composer), composer, key)

    /** Closes a layout's groups and node; see [LayoutOutlines.endLayoutGroups]. */
    fun endNode(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        LayoutOutlines.endLayoutGroups(composer, first, second, third, fourth)

    /** R8-outlined data class hashCode step: (hash + value.hashCode()) * factor. */
    @JvmStatic
    fun e(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    /** The same step under the name the app's compiled data classes (app.orders.RolePermissions) call. */
    @JvmStatic
    fun combineHash(hash: Int, factor: Int, value: Boolean): Int = e(hash, factor, value)

    /** R8-outlined message step: appends the class's name and returns the text (crypto.prefix.KeyTypeRegistry). */
    @JvmStatic
    fun appendClassName(type: Class<*>, builder: StringBuilder): String = builder.append(type.name).toString()
}
