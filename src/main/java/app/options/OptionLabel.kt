/*
 * Draws the text of a filter row's chip as a composable lambda that skips itself when nothing
 * needs redrawing.
 */
package app.options

import androidx.compose.runtime.Composer
import app.i18n.AdminStrings
import app.material.Texts

/**
 * Compiled-style label of a filter row's chip; kind 2 is the "none" chip ([AdminStrings.noneLabel]).
 */
class OptionLabel(private val strings: AdminStrings, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Draws unless the changed bits and the composer both allow skipping.
        if ((changed and 11) != 2 || !composer.skipping) {
            // With only an else branch, every kind gives noneLabel.
            val text = when (kind) {
                else -> strings.noneLabel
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
