// Stand-in for androidx.compose.ui.layout.modifierMaterializerOf, the JVM name of Compose UI's
// materializerOfWithCompositionLocalInjection, as compiled code calls it for each node of an
// inlined Layout.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/**
 * The materializer of [modifier]: the library's ComposableLambda taking (updater, composer,
 * changed), returned untyped since callers cast it to ComposableLambda.
 */
@Suppress("DEPRECATION")
fun modifierMaterializerOf(modifier: Modifier): Any = materializerOfWithCompositionLocalInjection(modifier)
