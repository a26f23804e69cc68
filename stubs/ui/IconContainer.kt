// Stand-in for the fictional name ui.IconContainer: material3's Icon(imageVector, contentDescription,
// modifier, tint) in its compiled form, handed on to app.material.IconKt.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.material.IconKt

/** IconKt. */
object IconContainer {
    /** Icon of [imageVector] (tint packed); a parameter flagged in [defaults] takes its default. */
    fun Icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) = IconKt.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
