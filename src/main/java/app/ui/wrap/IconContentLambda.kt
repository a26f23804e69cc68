/*
 * Draws one icon from the captured strings. Variant 0 shows the icon from C4.c_2.b, described by
 * the secondary label, and every other variant shows the icon from g7.x4_2.a, described by
 * iconLabel. Both branches skip their group when p2 masked with 0xb equals 2 and the composer is
 * skipping.
 */
package app.ui.wrap

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.voice2.VoiceStrings

// Icon content; the variant selects the icon and its description
class IconContentLambda(
    @JvmField val strings: VoiceStrings,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            0 -> {
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    Icon(C4.c_2.b(), strings.secondaryLabel, null, 0L, p1, 0, 12)
                }
            }
            else -> {
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    Icon(g7.x4_2.a(), strings.iconLabel, null, 0L, p1, 0, 12)
                }
            }
        }
    }
}
