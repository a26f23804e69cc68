// Stand-in for material3's ListItemKt under its minified name n0.B2_2: `a` is the compiled
// ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent,
// trailingContent, colors, tonalElevation, shadowElevation); null slots are left out, 0 elevations
// are the library's defaults (0.dp).
package n0

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.material.compose
import app.material.slot

/** ListItemKt. */
object B2_2 {
    /** ListItem with the caller's [composer]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        headlineContent: Any,
        modifier: Modifier?,
        overlineContent: Any?,
        supportingContent: Any?,
        leadingContent: Any?,
        trailingContent: Any?,
        colors: ListItemColors?,
        tonalElevation: Float,
        shadowElevation: Float,
        composer: Composer,
        changed: Int,
    ) {
        compose(composer) {
            // changed is ignored here, unlike the library's compiled ListItem, which reads such
            // flags to skip unchanged arguments.
            ListItem(
                headlineContent = slot(headlineContent)!!,
                modifier = modifier ?: Modifier,
                overlineContent = slot(overlineContent),
                supportingContent = slot(supportingContent),
                leadingContent = slot(leadingContent),
                trailingContent = slot(trailingContent),
                colors = colors ?: ListItemDefaults.colors(),
                tonalElevation = tonalElevation.dp,
                shadowElevation = shadowElevation.dp,
            )
        }
    }
}
