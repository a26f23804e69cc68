// Stand-in for material3's IconKt under its minified class name n0.o2_2: `a` is the compiled
// Icon(imageVector, contentDescription, modifier, tint), handed to app.material.IconKt.
package n0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.material.IconKt

/** IconKt. */
object o2_2 {
    /** Icon of [imageVector] (tint as a packed long); a parameter flagged in [defaults] takes its default. */
    @JvmStatic
    fun a(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = IconKt.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
