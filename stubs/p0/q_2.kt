// Stand-in for minified Compose runtime top-level functions (p0.q_2): updateChangedFlags,
// mutableStateOf, mutableIntStateOf, DisposableEffect, invalidApplier and the inlined Updater.set;
// l is the slot table's isNode.
package p0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import app.remote.ComposeRuntime

/** Runtime helpers of compiled Compose bodies. */
object q_2 {
    /** IntArray.isNode(address) of the slot table: the node bit of the group's info field. */
    fun l(groups: IntArray, address: Int): Boolean = groups[address * 5 + 1] and 0x40000000 != 0

    /** updateChangedFlags(flags). */
    fun S(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** mutableStateOf(value, policy). */
    fun J(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> =
        ComposeRuntime.mutableStateOf(value, policy)

    /** mutableIntStateOf(value). */
    fun I(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer). */
    fun x(composer: Composer): kotlinx.coroutines.CoroutineScope =
        androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer)

    /** LaunchedEffect(key, block) with the caller's composer. */
    @Suppress("UNCHECKED_CAST")
    fun d(block: Function2<*, *, *>, key: Any?, composer: Composer) {
        val effect = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        val body: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.runtime.LaunchedEffect(key, effect) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** DisposableEffect(key, effect) with the caller's composer. */
    @Suppress("UNCHECKED_CAST")
    fun c(key: Any?, effect: Function1<*, *>, composer: Composer) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.runtime.DisposableEffect(key) {
                (effect as (Any?) -> androidx.compose.runtime.DisposableEffectResult)(this)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** invalidApplier(): throws. */
    fun E() = ComposeRuntime.invalidApplier()

    /** The inlined Updater.set of a node value. */
    fun <N, V> Q(setter: N.(V) -> Unit, value: V, composer: Composer) =
        ComposeRuntime.setNodeValue(setter, value, composer)
}
