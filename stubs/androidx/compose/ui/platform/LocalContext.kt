// Stand-in for androidx.compose.ui.platform.LocalContext (Android-only, absent from ui-desktop): the
// Context of the hosting view, provided by whoever renders a ComposeView's content.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
