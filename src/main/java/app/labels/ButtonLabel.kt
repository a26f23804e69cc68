/*
 * Draws a button's label text inside a row as a Compose content function, and skips drawing when
 * recomposition allows it.
 */
package app.labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.i18n.AdminStrings
import app.material.Texts

/** Compiled-style button content; kind 11 is the add button of a create dialog ([AdminStrings.add]). */
class ButtonLabel(private val strings: AdminStrings, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 81) != 16 || !composer.skipping) {
            // Every kind, 11 included, reaches the else branch, so the text is always strings.add.
            val text = when (kind) {
                else -> strings.add
            }
            Texts.styled(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                0, 0, 131070
            )
        } else {
            // The inputs are unchanged and the composer is skipping, so the earlier output is
            // kept.
            composer.skipToGroupEnd()
        }
    }
}
