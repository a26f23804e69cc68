/*
 * Captures the arguments of a button call so the Compose runtime can invoke it as a restart
 * callback. Each invocation replays the call with the composer it is handed. index picks which of
 * three SliderVariants functions receives them, and all three take the same argument list in the
 * same order.
 */
package app.ui.slider

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Restart callback shared by three button variants; [index] selects the variant to recompose.
 */
class SliderVariantLambda(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val shape: Shape,
    val colors: ButtonColors,
    val elevation: ButtonElevation?,
    val border: BorderStroke?,
    val contentPadding: PaddingValues,
    val interactionSource: MutableInteractionSource,
    val content: ComposableLambda,
    val safeArg0: Int,
    val safeArg1: Int,
    val index: Int
) : (Composer, Int) -> Unit {
    /**
     * The runtime-supplied Int is ignored; only the captured masks safeArg0 and safeArg1 reach the
     * replayed call.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // This is computed once before the branch so all three variants get the same mask. Setting
        // the low bit turns a stored 4 into 5 before updateChangedFlags.
        val changed = updateChangedFlags(safeArg0 or 1)
        // Any index other than 0 or 1, negatives included, falls through to FilledTonalButton.
        when (index) {
            // safeArg1 is forwarded unchanged, without the low-bit set that safeArg0 gets.
            0 -> SliderVariants.Button(
                onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, safeArg1
            )
            1 -> SliderVariants.ElevatedButton(
                onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, safeArg1
            )
            else -> SliderVariants.FilledTonalButton(
                onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, safeArg1
            )
        }
    }
}
