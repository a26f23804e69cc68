// Stand-in for the fictional name material.IconKit: material3's Icon(imageVector, contentDescription,
// modifier, tint) in its compiled form, handed on to n0.o2_2.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon called from compiled code. */
object IconKit {
    /** Icon of [imageVector] (tint packed); a parameter flagged in [defaults] takes its default. */
    fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) = n0.o2_2.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
