// Stand-in for the minified material3 SurfaceKt (n0.U4_2): `a` is the compiled non-clickable
// Surface (modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content);
// null and 0L arguments and the parameters marked in the default mask take the library defaults.
package n0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.material.compose
import app.material.isDefault
import app.material.slot

/** SurfaceKt. */
object U4_2 {
    /** Surface with the caller's [composer]; [content] is a compiled composable lambda. */
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = slot(content) ?: {}
        compose(composer) {
            // A packed 0L, which is Color.Transparent, gets the theme surface here, unlike
            // material3's Surface, which draws it transparent.
            val surface = if (defaults.isDefault(2) || color == 0L) MaterialTheme.colorScheme.surface else Color(color.toULong())
            val onSurface = if (defaults.isDefault(3) || contentColor == 0L) contentColorFor(surface) else Color(contentColor.toULong())
            Surface(
                modifier = modifier ?: Modifier,
                shape = shape ?: RectangleShape,
                color = surface,
                contentColor = onSurface,
                tonalElevation = if (defaults.isDefault(4)) 0.dp else tonalElevation.dp,
                shadowElevation = if (defaults.isDefault(5)) 0.dp else shadowElevation.dp,
                border = border,
                content = body,
            )
        }
    }
}
