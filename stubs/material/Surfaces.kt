// Stand-in for the fictional name material.Surfaces: material3's non-clickable Surface in its compiled
// form, handed on to n0.U4_2 (the background color comes as a Color value).
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Surface called from compiled code. */
object Surfaces {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = n0.U4_2.a(
        modifier, shape, color.value.toLong(), contentColor, tonalElevation, shadowElevation, border, content, composer,
        changed, defaults,
    )
}
