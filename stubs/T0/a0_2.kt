// Stand-in for the minified Compose ui LayoutKt (T0.a0_2): `i` is materializerOf(modifier). `b`
// (modifier, content, with a defaults mask), which app.editor.SectionContent kind 1 calls, is shape only:
// nothing in the app runs it.
package T0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/** LayoutKt. */
object a0_2 {
    /** materializerOf(modifier): applies the modifier to the node being emitted. */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    internal fun i(modifier: Modifier): Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> {
        // A Compose lambda counts as a two-argument function to Kotlin's cast check, so it is called
        // through ComposableLambda rather than cast to Function3.
        val materializer = androidx.compose.ui.layout.materializerOf(modifier) as androidx.compose.runtime.internal.ComposableLambda
        return { updater, composer, changed -> materializer.invoke(updater, composer, changed) }
    }

    /**
     * Emits no layout node and never calls content, unlike Compose's Layout.
     */
    @Suppress("UNUSED_PARAMETER")
    fun b(modifier: Modifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) = Unit
}
