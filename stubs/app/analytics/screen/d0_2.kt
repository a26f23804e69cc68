// Stand-in for Compose ui's ClipKt under the misfiled minified name app.analytics.screen.d0_2, as
// the compiled tag swatch (app.tags.ButtonIconLambda) calls it: a(modifier, shape) = clip.
package app.analytics.screen

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object d0_2 {
    /** modifier.clip(shape). */
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
