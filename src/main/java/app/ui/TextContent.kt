package app.ui

import androidx.compose.runtime.Composer
import app.material.TextKt

/** Compiled-style content that shows [text] as plain text (kind 9: a text button's label, 17: a chip's key). */
class TextContent(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips while the changed bits report no change and the composer allows it, leaving the
        // text shown last.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // kind is never read; every kind draws the same plain text.
            when (kind) {
                else -> TextKt.Text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            }
        }
    }
}
