// Stand-in for material3's FilterChip(selected, onClick, label, modifier, enabled, leadingIcon,
// trailingIcon, shape, colors, elevation, border, interactionSource) in its compiled form (a
// `$default` mask, slots as composable lambda objects).
package app.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.remote.ComposableLambda

/** Chips called from compiled code. */
object Chips {
    /** The filter chip; a parameter flagged in [defaults] takes its default. */
    fun filter(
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
    ) {
        val isEnabled = if (defaults.isDefault(4)) true else enabled
        compose(composer) {
            FilterChip(
                selected = selected,
                onClick = { onClick() },
                label = slot(label)!!,
                modifier = modifier ?: Modifier,
                enabled = isEnabled,
                leadingIcon = slot(leadingIcon),
                trailingIcon = slot(trailingIcon),
                shape = shape ?: FilterChipDefaults.shape,
                colors = colors ?: FilterChipDefaults.filterChipColors(),
                elevation = if (defaults.isDefault(9)) FilterChipDefaults.filterChipElevation() else elevation,
                border = if (defaults.isDefault(10)) FilterChipDefaults.filterChipBorder(isEnabled, selected) else border,
                interactionSource = interactionSource,
            )
        }
    }
}
