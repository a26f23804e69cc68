/*
 * Draws one part of a tag's button, chosen by kind. Kinds 0 and 2 show the tag's name through
 * M5_2.b. Kind 1 and every other value draw a swatch coloured from the tag's colorHex. Each branch
 * first tests the changed mask and composer.G(), and calls composer.U() instead of drawing when
 * both tests pass.
 */
package app.tags

import app.menu.ShiftTag
import app.analytics.screen.d0_2
import n0.M5_2
import p0.p_2

class ButtonIconLambda(private val state: ShiftTag, private val kind: Int) :
    (p_2, Int) -> Unit {

    override fun invoke(composer: p_2, changed: Int) {
        when {
            // The mask keeps bits 0, 1 and 3. For example, changed 2 gives 2 and may skip drawing,
            // while changed 3 gives 3 and always draws.
            kind == 0 -> if ((changed and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                M5_2.b(state.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            kind == 1 -> if ((changed and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                // small round swatch in the tag's color
                a0.p_2.a(
                    androidx.compose.foundation.a_2.a(
                        d0_2.a(androidx.compose.foundation.layout.c_2.m(B0.m_2.H, 12f), g0.e_2.a),
                        TagDialogs.parseHexColor(state.colorHex),
                        H0.A_2.a
                    ),
                    composer,
                    0
                )
            }
            kind == 2 -> if ((changed and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                M5_2.b(state.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            else -> if ((changed and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                // As in kind 1, a colorHex that parseHexColor cannot read gives
                // ColorTokens.fallbackColor rather than an exception.
                a0.p_2.a(
                    androidx.compose.foundation.a_2.a(
                        d0_2.a(androidx.compose.foundation.layout.c_2.m(B0.m_2.H, 12f), g0.e_2.a),
                        TagDialogs.parseHexColor(state.colorHex),
                        H0.A_2.a
                    ),
                    composer,
                    0
                )
            }
        }
    }
}
