// Stand-in for material3's Button, ElevatedButton and FilledTonalButton in their compiled form (a
// `$default` mask, the content as a composable lambda object), as SliderVariantLambda's restart
// block replays them; each hands on to the material3 button of that name.
package app.ui.slider

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.material.compose
import app.material.isDefault
import app.material.rowSlot

/** The three filled button variants; a parameter flagged in `defaults` takes its default. */
object SliderVariants {
    /**
     * In all three, `changed` is not passed on, so material3 never sees the caller's change flags,
     * which compiled Compose code uses to skip unchanged calls. A null modifier, shape, colors or
     * contentPadding whose flag is clear also falls back to the ButtonDefaults value, where
     * material3's own parameters for these are non-null.
     */
    fun Button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        androidx.compose.material3.Button(
            onClick, if (defaults.isDefault(1)) Modifier else modifier ?: Modifier, if (defaults.isDefault(2)) true else enabled,
            if (defaults.isDefault(3)) ButtonDefaults.shape else shape ?: ButtonDefaults.shape,
            if (defaults.isDefault(4)) ButtonDefaults.buttonColors() else colors ?: ButtonDefaults.buttonColors(),
            if (defaults.isDefault(5)) ButtonDefaults.buttonElevation() else elevation,
            if (defaults.isDefault(6)) null else border,
            if (defaults.isDefault(7)) ButtonDefaults.ContentPadding else contentPadding ?: ButtonDefaults.ContentPadding,
            if (defaults.isDefault(8)) null else interactionSource, rowSlot(content),
        )
    }

    fun ElevatedButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        androidx.compose.material3.ElevatedButton(
            onClick, if (defaults.isDefault(1)) Modifier else modifier ?: Modifier, if (defaults.isDefault(2)) true else enabled,
            if (defaults.isDefault(3)) ButtonDefaults.elevatedShape else shape ?: ButtonDefaults.elevatedShape,
            if (defaults.isDefault(4)) ButtonDefaults.elevatedButtonColors() else colors ?: ButtonDefaults.elevatedButtonColors(),
            if (defaults.isDefault(5)) ButtonDefaults.elevatedButtonElevation() else elevation,
            if (defaults.isDefault(6)) null else border,
            if (defaults.isDefault(7)) ButtonDefaults.ContentPadding else contentPadding ?: ButtonDefaults.ContentPadding,
            if (defaults.isDefault(8)) null else interactionSource, rowSlot(content),
        )
    }

    fun FilledTonalButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        androidx.compose.material3.FilledTonalButton(
            onClick, if (defaults.isDefault(1)) Modifier else modifier ?: Modifier, if (defaults.isDefault(2)) true else enabled,
            if (defaults.isDefault(3)) ButtonDefaults.filledTonalShape else shape ?: ButtonDefaults.filledTonalShape,
            if (defaults.isDefault(4)) ButtonDefaults.filledTonalButtonColors() else colors ?: ButtonDefaults.filledTonalButtonColors(),
            if (defaults.isDefault(5)) ButtonDefaults.filledTonalButtonElevation() else elevation,
            if (defaults.isDefault(6)) null else border,
            if (defaults.isDefault(7)) ButtonDefaults.ContentPadding else contentPadding ?: ButtonDefaults.ContentPadding,
            if (defaults.isDefault(8)) null else interactionSource, rowSlot(content),
        )
    }
}
