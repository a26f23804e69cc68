// Stand-in for Compose's AndroidView (androidx.compose.ui.viewinterop, Android-only; the desktop
// Compose here can't embed an Android View): the view is built once from the composition's Context
// and updated on each recomposition, as AndroidView does, and its place is left empty on screen.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    update(view)
    Box(modifier)
}
