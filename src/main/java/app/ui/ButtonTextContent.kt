/*
 * Renders one of two button labels from an EmptyState, chosen by kind: 0 takes firstButtonLabel
 * and any other value takes secondButtonLabel. Each invoke casts p2 to p0.p_2 and p3 to a Number,
 * and p1 is never read.
 */
package app.ui

import app.i18n.EmptyState
import n0.M5_2

class ButtonTextContent(
    val strings: EmptyState,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composer = p2 as p0.p_2
                val changed = (p3 as Number).toInt()
                // composer.U() is called instead of M5_2.b only when changed masked with 0x51
                // equals 16 and composer.G() returns true. For example, 16 gives 16, while 17
                // gives 17 and draws the label.
                if ((changed and 0x51) == 16 && composer.G()) {
                    composer.U()
                } else {
                    M5_2.b(strings.firstButtonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 131070)
                }
            }
            else -> {
                val composer = p2 as p0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.G()) {
                    composer.U()
                } else {
                    M5_2.b(strings.secondButtonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 131070)
                }
            }
        }
    }
}
