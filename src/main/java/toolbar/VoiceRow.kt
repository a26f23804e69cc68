/*
 * A composable lambda that draws the voice assistant's top-bar title as a Text built from the
 * strings it holds.
 */
package toolbar

import androidx.compose.runtime.Composer
import app.material.TextKt

/** Compiled-style title of the voice assistant's top bar: kind 0 shows the assistant's title. */
class VoiceRow(private val strings: ToolbarState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The group is skipped only when the changed bits report the inputs as the same (0xb
        // masked to 2) and the composer is skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Every kind, 0 included, reaches the else branch.
            when (kind) {
                else -> TextKt.Text(
                    strings.assistantTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070,
                )
            }
        }
    }
}
