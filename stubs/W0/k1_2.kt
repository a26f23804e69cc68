// Stand-in for compose-ui's merged content lambda under the minified name W0.k1_2; kind 1 is
// WrappedComposition's content: the app content with the owner view's Android composition locals.
package W0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.WrappedComposition

/** [content] under the Context of [composition]'s view (kind 1, the only one callers build). */
@Suppress("UNUSED_PARAMETER")
fun k1_2(composition: WrappedComposition, content: @Composable () -> Unit, kind: Int): @Composable () -> Unit = {
    CompositionLocalProvider(LocalContext provides composition.owner.context) { content() }
}
