// Stand-in for R8 outlines of compiled Compose code (A2.d_2): opening the groups of a remember call
// and storing a rememberCoroutineScope holder.
package A2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope

/** Group outlines shared by compiled Compose bodies. */
object d_2 {
    /** startReplaceableGroup([outer]), startReplaceableGroup([inner]), then the remembered value. */
    @Suppress("DEPRECATION")
    fun C(outer: Int, inner: Int, composer: Composer): Any? {
        composer.startReplaceableGroup(outer)
        composer.startReplaceableGroup(inner)
        return composer.rememberedValue()
    }

    /** startRestartGroup([restartKey]), startReplaceableGroup([rememberKey]), then the remembered value. */
    @Suppress("DEPRECATION")
    fun i(restartKey: Int, rememberKey: Int, composer: Composer): Any? {
        composer.startRestartGroup(restartKey)
        composer.startReplaceableGroup(rememberKey)
        return composer.rememberedValue()
    }

    /** Remembers a holder for [scope] that cancels it when it leaves the composition. */
    fun t(scope: CoroutineScope, composer: Composer): Any {
        val holder = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(holder)
        return holder
    }

    /** The inlined Updater.set of the composite key hash: remembers [hash] and applies [setter] with [value]. */
    internal fun v(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /**
     * Applies the modifier [materializer] to the new node through [updater] (changed flags
     * [changed]) and starts the content group [key].
     */
    @Suppress("DEPRECATION")
    internal fun w(
        changed: Int,
        materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>,
        updater: SkippableUpdater<ComposeUiNode>,
        composer: Composer,
        key: Int,
    ) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Ends four groups in order; each flag tells whether that group is a node. */
    @Suppress("DEPRECATION")
    fun B(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
