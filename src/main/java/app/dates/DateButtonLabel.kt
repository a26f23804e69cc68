/*
 * Draws the text of a date dialog's button as a composable lambda, and skips the work when the
 * composer reports that nothing changed.
 */
package app.dates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.i18n.AdminStrings
import app.material.Texts

/** Compiled-style content of a date dialog's button; kind 1 is the confirm button ([AdminStrings.confirm]). */
class DateButtonLabel(private val strings: AdminStrings, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // When the changed flags masked with 81 equal 16 and the composer is skipping, nothing is
        // redrawn.
        if ((changed and 81) != 16 || !composer.skipping) {
            // Every kind gets the confirm string, because else is the only branch.
            val text = when (kind) {
                else -> strings.confirm
            }
            Texts.styled(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                0, 0, 131070
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
