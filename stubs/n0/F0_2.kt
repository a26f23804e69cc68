// Stand-in for material3's FilterChip under its minified class name n0.F0_2, in its compiled form.
package n0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.material.Chips

/** Filter chips called from compiled code. */
object F0_2 {
    /** The FilterChip; see [Chips.filter]. */
    @JvmStatic
    fun c(
        selected: Boolean,
        onClick: Function0<*>,
        label: ComposableLambda,
        modifier: Modifier?,
        enabled: Boolean,
        leadingIcon: ComposableLambda?,
        trailingIcon: ComposableLambda?,
        shape: Shape?,
        colors: SelectableChipColors?,
        elevation: SelectableChipElevation?,
        border: BorderStroke?,
        interactionSource: MutableInteractionSource?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = Chips.filter(
        selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border,
        interactionSource, composer, changed, changed1, defaults,
    )
}
