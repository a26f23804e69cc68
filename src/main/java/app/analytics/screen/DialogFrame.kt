package app.analytics.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A dialog window for compiled-style callers that pass their composer explicitly. */
object DialogFrame {
    /**
     * Shows [content] (a compiled `@Composable () -> Unit` lambda object) in a dialog with
     * [properties]; dismissing it calls [onClose].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(onClose: () -> Unit, properties: DialogProperties, content: Any, composer: Composer, changed: Int) {
        // Wrapping Dialog in a composable lambda lets this plain function call it. The cast runs
        // that lambda with the given composer. The caller's `changed` is dropped and 0 is passed.
        val body: @Composable () -> Unit = {
            Dialog(onDismissRequest = onClose, properties = properties, content = content as @Composable () -> Unit)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
