// Stand-in for androidx.compose.ui.layout.materializerOfWithCompositionLocalInjection (JVM name
// modifierMaterializerOf), the modifier materializer that the inlined Compose `Layout` of compiled
// code runs for each node.
package app.measure

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOfWithCompositionLocalInjection
import androidx.compose.ui.node.ComposeUiNode

/** Modifier materializers for compiled layouts. */
object Materializers {
    /**
     * The materializer of [modifier] in its compiled form (updater, composer, changed). The
     * conversion is an erased cast: a Kotlin cast to a function type also checks the arity, which
     * the library's ComposableLambda (first of all a Function2) fails for Function3.
     */
    @Suppress("DEPRECATION")
    internal fun of(modifier: Modifier): Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
        erased(materializerOfWithCompositionLocalInjection(modifier))

    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any?): T = value as T
}
