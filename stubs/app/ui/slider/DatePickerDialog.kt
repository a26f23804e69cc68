// Stand-in for material3's DatePickerDialog in its compiled form (the caller's composer and flags,
// the slots as composable lambda objects), as SliderTrackLambda's restart block replays it; hands on
// to material3's DatePickerDialog.
package app.ui.slider

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePickerColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import app.material.compose
import app.material.erased
import app.material.slot

/** The date picker's dialog with its confirm and dismiss buttons around [content]. */
fun DatePickerDialog(
    onDismissRequest: () -> Unit, confirmButton: ComposableLambda, modifier: Modifier,
    dismissButton: (@Composable () -> Unit)?, shape: Shape, tonalElevation: Dp, colors: DatePickerColors,
    properties: DialogProperties, content: ComposableLambda, composer: Composer, changed: Int,
) = compose(composer) {
    val body: @Composable ColumnScope.() -> Unit = erased(content)
    androidx.compose.material3.DatePickerDialog(
        onDismissRequest, slot(confirmButton)!!, modifier, dismissButton, shape, tonalElevation, colors, properties, body,
    )
}
