/*
 * Supplies seven fixed composable bodies, chosen by kind, that each draw one icon or one sample
 * text. The companion holds one shared instance for each kind.
 */
package app.editor

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.ColorTokens

class PreviewSamples(
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // If the changed flags and the composer's skipping state allow it, nothing is redrawn and
        // the composer jumps to the end of the group.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Kinds 2 and 4 draw the same tinted icon. Any kind above 5, not just 6, falls through
            // to the "16:00" text.
            when (kind) {
                0 -> Icon(C4.c_2.b(), null, null, 0L, composer, 48, 12)
                1 -> Text("#RRGGBB", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
                2 -> Icon(C4.c_2.b(), null, null, ColorTokens.iconTint, composer, 3120, 4)
                3 -> Text("2026-12-31", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
                4 -> Icon(C4.c_2.b(), null, null, ColorTokens.iconTint, composer, 3120, 4)
                5 -> Text("10:00", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
                else -> Text("16:00", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
        }
    }

    /**
     * These are built once with the companion, so every use gets the same object.
     */
    companion object {
        val IconPreview = PreviewSamples(0)
        val HexColorPreview = PreviewSamples(1)
        val TintedIconPreview = PreviewSamples(2)
        val DatePreview = PreviewSamples(3)
        val SecondTintedIconPreview = PreviewSamples(4)
        val TimePreview = PreviewSamples(5)
        val EndTimePreview = PreviewSamples(6)
    }
}
