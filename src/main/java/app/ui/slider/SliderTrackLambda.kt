/*
 * Holds every argument of one DatePickerDialog call so the Compose runtime can invoke it as a
 * restart callback. Each invocation replays that same call with the composer it is handed.
 */
package app.ui.slider

import androidx.compose.material3.DatePickerColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

/**
 * Restart callback that recomposes the date picker dialog with its original arguments.
 */
class SliderTrackLambda(
    val onDismissRequest: () -> Unit,
    val confirmButton: ComposableLambda,
    val modifier: Modifier,
    val dismissButton: (@Composable () -> Unit)?,
    val shape: Shape,
    val tonalElevation: Dp,
    val colors: DatePickerColors,
    val properties: DialogProperties,
    val content: ComposableLambda,
    val safeArg0: Int
) : (Composer, Int) -> Unit {
    /**
     * The Int passed in by the runtime is ignored. The change mask comes only from safeArg0, so
     * every replay uses the flags captured when this object was built.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Arguments are passed in constructor order. safeArg0 or 1 sets the lowest bit before
        // updateChangedFlags, so a stored 6 becomes 7.
        DatePickerDialog(
            onDismissRequest, confirmButton, modifier, dismissButton, shape, tonalElevation, colors,
            properties, content, composer, updateChangedFlags(safeArg0 or 1)
        )
    }
}
