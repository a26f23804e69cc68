// Stand-in for material3's DatePickerDialog under its minified facade name n0.e1_2, in its compiled
// form (slots as composable lambda objects, the caller's composer and changed flags); a null
// modifier, shape, colors or properties takes the library default.
package n0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.material.compose
import app.material.erased
import app.material.slot

/** DatePickerDialog_skikoKt. */
@OptIn(ExperimentalMaterial3Api::class)
object e1_2 {
    /** DatePickerDialog(onDismissRequest, confirmButton, modifier, dismissButton, shape, tonalElevation, colors, properties, content). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        onDismissRequest: Function0<*>,
        confirmButton: Any,
        modifier: Modifier?,
        dismissButton: Any?,
        shape: Shape?,
        tonalElevation: Float,
        colors: DatePickerColors?,
        properties: DialogProperties?,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        compose(composer) {
            DatePickerDialog(
                onDismissRequest = { onDismissRequest() },
                confirmButton = slot(confirmButton)!!,
                modifier = modifier ?: Modifier,
                dismissButton = slot(dismissButton),
                shape = shape ?: DatePickerDefaults.shape,
                tonalElevation = tonalElevation.dp,
                colors = colors ?: DatePickerDefaults.colors(),
                properties = properties ?: DialogProperties(usePlatformDefaultWidth = false),
                content = erased<@Composable ColumnScope.() -> Unit>(content),
            )
        }
    }
}
