// Stand-in for material3's AlertDialogKt under its minified class name n0.F_2: `b` is the compiled
// BasicAlertDialog(onDismissRequest, modifier, properties, content), as a restart block replays it.
package n0

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import app.material.compose
import app.material.slot

/** AlertDialogKt. */
object F_2 {
    /** BasicAlertDialog with [content] as its body. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun b(
        onDismissRequest: Function0<*>,
        modifier: Modifier,
        properties: DialogProperties,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        // changed is ignored here; the library's compiled dialog reads it to skip unchanged
        // arguments.
        compose(composer) {
            BasicAlertDialog(
                onDismissRequest = { onDismissRequest() },
                modifier = modifier,
                properties = properties,
                content = slot(content)!!,
            )
        }
    }
}
