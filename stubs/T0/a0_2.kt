// Stand-in for the minified Compose ui LayoutKt (T0.a0_2): `i` is materializerOf(modifier).
package T0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/** LayoutKt. */
object a0_2 {
    /** materializerOf(modifier): applies the modifier to the node being emitted. */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    internal fun i(modifier: Modifier): Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
        androidx.compose.ui.layout.materializerOf(modifier) as Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>
}
