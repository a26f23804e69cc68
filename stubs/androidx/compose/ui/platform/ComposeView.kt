// Stand-in for androidx.compose.ui.platform.ComposeView (Android-only, absent from ui-desktop): a View
// that holds the content the app sets. It draws nothing itself; a host (the start command) renders
// `content` with the desktop Compose test host, providing LocalContext = context.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var contentState by mutableStateOf<(@Composable () -> Unit)?>(null)
    private var parentContext: CompositionContext? = null

    /** The content last set; a state, so a host composing it picks up a replacement. */
    val content: (@Composable () -> Unit)? get() = contentState

    val parentCompositionContext: CompositionContext? get() = parentContext

    fun setContent(content: @Composable () -> Unit) {
        contentState = content
    }

    fun setParentCompositionContext(parent: CompositionContext?) {
        // Only stored here; Android's view creates its composition under this parent.
        parentContext = parent
    }
}
