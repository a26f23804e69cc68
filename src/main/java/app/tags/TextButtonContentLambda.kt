/*
 * Draws one button label from ButtonStrings chosen by kind, each through M5_2.b. Kind 0 shows
 * primaryButtonText, kind 1 shows secondaryButtonText, and any other value shows
 * tertiaryButtonText. The scope receiver is not used.
 */
package app.tags

import a0.d0_2
import app.i18n.ButtonStrings
import n0.M5_2
import p0.p_2

class TextButtonContentLambda(private val owner: ButtonStrings, private val kind: Int) :
    (d0_2, p_2, Int) -> Unit {

    override fun invoke(scope: d0_2, composer: p_2, changed: Int) {
        when (kind) {
            // Drawing is replaced by composer.U() only when changed masked with 0x51 is exactly 16
            // and composer.G() is true. For example, 0x10 may skip drawing, while 0x11 always
            // draws.
            0 -> if ((changed and 0x51) == 16 && composer.G()) {
                composer.U()
            } else {
                M5_2.b(owner.primaryButtonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            1 -> if ((changed and 0x51) == 16 && composer.G()) {
                composer.U()
            } else {
                M5_2.b(owner.secondaryButtonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            else -> if ((changed and 0x51) == 16 && composer.G()) {
                composer.U()
            } else {
                M5_2.b(owner.tertiaryButtonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }
}
