/*
 * Draws the inside of a voice button row from the captured strings, picking one of five layouts by
 * variant. Variants 0, 1 and 3 show only the secondary label. Variant 2 shows an icon, calls
 * P7_2.a with the plain Modifier passed through c_2.p with 6, and then shows the primary label.
 * Any other variant follows the same pattern with the keyboard icon and the keyboard label. Each
 * branch first reads the change flags in p3 and can skip its group instead of redrawing.
 */
package app.ui.wrap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.voice2.VoiceStrings

// Contents of the voice buttons; the variant selects which button's content is drawn
class ButtonContentLambda(
    @JvmField val strings: VoiceStrings,
    @JvmField val variant: Int
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    /**
     * p3 holds the change flags. When p3 masked with 0x51 equals 16 and the composer reports
     * skipping, a branch calls skipToGroupEnd and keeps its earlier output.
     */
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        val modifier: Modifier = Modifier
        when (variant) {
            0 -> {
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // Only the label and the composer are given. Every other Text argument stays
                    // at its zero, false or null value.
                    Text(strings.secondaryLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2,
                        0, 0, 131070)
                }
            }
            1 -> {
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    Text(strings.secondaryLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2,
                        0, 0, 131070)
                }
            }
            2 -> {
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // The icon's description is the same primary label that the Text below it
                    // shows.
                    Icon(v3.e_2.a(), strings.primaryLabel, null, 0L, p2, 0, 12)
                    app.analytics.screen.P7_2.a(androidx.compose.foundation.layout.c_2.p(modifier, 6), p2)
                    Text(strings.primaryLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2,
                        0, 0, 131070)
                }
            }
            3 -> {
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    Text(strings.secondaryLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2,
                        0, 0, 131070)
                }
            }
            else -> {
                // This branch covers every variant outside 0 to 3 and uses the standard Material
                // filled keyboard icon.
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    Icon(Icons.Filled.Keyboard, strings.keyboardLabel, null, 0L, p2, 0, 12)
                    app.analytics.screen.P7_2.a(androidx.compose.foundation.layout.c_2.p(modifier, 6), p2)
                    Text(strings.keyboardLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2,
                        0, 0, 131070)
                }
            }
        }
    }
}
