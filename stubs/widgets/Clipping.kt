// Stand-in for the fictional name widgets.Clipping: androidx.compose.ui.draw's Modifier.clip(shape) in
// its compiled (static) form.
package widgets

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** ClipKt. */
object Clipping {
    /** modifier.clip(shape). */
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
