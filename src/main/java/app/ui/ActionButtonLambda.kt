/*
 * Draws one of five clickable buttons as a two-argument composable lambda. On each pass it either
 * calls composer.U() or builds a label lambda over the shared texts and hands it, with onClick, to
 * a button function. Kinds 0 to 3 go to O1_2.p with different label lambdas, and every other kind
 * goes to O1_2.i with a tagged modifier.
 */
package app.ui

import content.TextsLambda
import features.TextsLabelLambda
import i18n.Texts
import kotlin.jvm.internal.Lambda
import n0.O1_2

/** Buttons of several screens sharing one class; [kind] selects which one is drawn. */
class ActionButtonLambda(onClick: () -> Unit, texts: Texts, kind: Int) :
    Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Set once at construction. The values 0 to 3 pick a labelled O1_2.p button, and any other
     * value picks the tagged O1_2.i one.
     */
    @JvmField val kind: Int = kind
    @JvmField val onClick: () -> Unit = onClick
    @JvmField val texts: Texts = texts

    /**
     * param1 is cast to the composer and param2 to a Number of flag bits, so a wrong argument type
     * throws ClassCastException. Each branch returns Unit.
     */
    override fun invoke(param1: Any?, param2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = param1 as p0.p_2
                // Masking with 0xb keeps bits 0, 1 and 3. The composer.U() path runs only when the
                // result is exactly 2 and composer.G() is true, so flags 2 or 6 can take it, while
                // 3 or 10 always draw.
                if (((param2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Kinds 0 and 1 differ only in the group key and the number passed to
                    // TextsLambda. Kinds 2 and 3 use ButtonLabelLambda the same way.
                    val label = x0.f_2.b(composer, 1280425040, TextsLambda(texts, 12))
                    O1_2.p(onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510)
                }
                return Unit
            }
            1 -> {
                val composer = param1 as p0.p_2
                if (((param2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val label = x0.f_2.b(composer, 1214715913, TextsLambda(texts, 17))
                    O1_2.p(onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510)
                }
                return Unit
            }
            2 -> {
                val composer = param1 as p0.p_2
                if (((param2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val label = x0.f_2.b(composer, -34821606, ButtonLabelLambda(texts, 0))
                    O1_2.p(onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510)
                }
                return Unit
            }
            3 -> {
                val composer = param1 as p0.p_2
                if (((param2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val label = x0.f_2.b(composer, -1801173094, ButtonLabelLambda(texts, 10))
                    O1_2.p(onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510)
                }
                return Unit
            }
            else -> {
                val composer = param1 as p0.p_2
                if (((param2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // The fixed tag "shift-back" is attached to the base modifier B0.m_2.H, and
                    // the tagged modifier is then passed to the button.
                    val tagged = W0.L_2.A(B0.m_2.H, "shift-back")
                    val label = x0.f_2.b(composer, 2029502681, TextsLabelLambda(texts, 6))
                    O1_2.i(onClick, tagged, false, null, null, label, composer, 196656, 28)
                }
                return Unit
            }
        }
    }
}
