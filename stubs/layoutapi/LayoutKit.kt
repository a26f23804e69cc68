// Stand-in for the fictional name layoutapi.LayoutKit: androidx.compose.ui.layout's materializerOf,
// the modifier materializer of the inlined Compose `Layout` (see app.measure.Materializers).
package layoutapi

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.measure.Materializers

/** LayoutKt. */
object LayoutKit {
    /** materializerOf(modifier) in its compiled form (updater, composer, changed). */
    internal fun materializerOf(modifier: Modifier): Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
        Materializers.of(modifier)
}
