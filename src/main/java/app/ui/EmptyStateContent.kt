/*
 * Draws a single Text with a schedule label, as a (Composer, Int) function invoked with the
 * caller's composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.i18n.EmptyState
import app.material.TextKt

/** Compiled-style text from the schedule's strings [strings]: kind 2 is the new-booking button's label. */
class EmptyStateContent(private val strings: EmptyState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked changed bits equal 2 and the composer is skipping, nothing is redrawn.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Every kind reaches else, so newReservation is always shown.
            val text = when (kind) {
                else -> strings.newReservation
            }
            TextKt.Text(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        }
    }
}
