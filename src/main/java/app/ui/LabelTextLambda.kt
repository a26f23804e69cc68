/*
 * Draws one label inside a composable slot. Most kinds call M5_2.b with the label text and default
 * arguments. A few add a modifier or style, show a language name in place of the label, or draw a
 * vector icon that is built once and cached in b0_2.a. Every branch first checks the incoming bits
 * together with composer.G() to decide whether to skip through composer.U().
 */
package app.ui

import E6.j_2
import H0.G_2
import H0.q_2
import L0.B_2
import L0.d_2
import L0.e_2
import app.client.LabelPropertiesLambda
import app.i18n.LanguageCatalog
import app.analytics.screen.b0_2
import n0.M5_2
import n0.O5_2
import n0.Q5_2
import n0.o2_2
import o1.i_2

/**
 * A `@Composable` `Text(label)` slot lambda. [kind] selects the modifier, the text style or the
 * lazily built Translate icon shown instead of the text.
 */
class LabelTextLambda(
    val label: String,
    val kind: Int
) : Function2<p0.p_2, Int, Unit> {
    override fun invoke(composer: p0.p_2, p2: Int) {
        when (kind) {
            // Twenty kinds share this plain call, which passes only the label and leaves every
            // other parameter at null or zero.
            0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 22, 23 -> {
                // Kinds 0 to 23 mask p2 with 0xb. Kind 24 and above, and negative kinds, mask it
                // with 3. In both cases the body is skipped only when the masked bits equal 2.
                if ((p2 and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    M5_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
            4 -> {
                if ((p2 and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Kind 4 casts what composer.m returns for Q5_2.a to O5_2 and passes its field
                    // o in the style position, with a different final mask.
                    val s = (composer.m(Q5_2.a) as O5_2).o
                    M5_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, s, composer, 0, 0, 65534
                    )
                }
            }
            18 -> {
                if ((p2 and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Kind 18 draws the icon from translateIcon, with the label as its second
                    // argument, and draws no text.
                    o2_2.a(translateIcon(), label, null, 0L, composer, 0, 12)
                }
            }
            20 -> {
                if ((p2 and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Kind 20 looks the label up as a code in LanguageCatalog.languagesByCode. A
                    // code that is not there is shown upper-cased, so an absent "xx" is shown as
                    // "XX".
                    M5_2.b(
                        LanguageCatalog.languagesByCode[label] ?: label.uppercase(),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                }
            }
            21 -> {
                if ((p2 and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.h(B0.m_2.H, 10)
                    M5_2.b(
                        label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 48, 0, 131068
                    )
                }
            }
            24 -> {
                if ((p2 and 3) == 2 && composer.G()) {
                    composer.U()
                } else {
                    M5_2.b(
                        label, b1.m_2.a(B0.m_2.H, n0.b0_2.X), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131068
                    )
                }
            }
            25 -> {
                if ((3 and p2) == 2 && composer.G()) {
                    composer.U()
                } else {
                    composer.Z(1090374478)
                    // Kind 25 keeps a LabelPropertiesLambda(label, 8) between calls. It builds a
                    // new one only when composer.g reports that the label changed or when P()
                    // returns p0.l_2.a, then passes it to b1.m_2.b along with false.
                    val changed = composer.g(label)
                    var remembered = composer.P()
                    if (changed || remembered === p0.l_2.a) {
                        remembered = LabelPropertiesLambda(label, 8)
                        composer.l0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val cb = remembered as (Any?) -> Unit
                    composer.t(false)
                    M5_2.b(
                        label, b1.m_2.b(B0.m_2.H, false, cb), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131068
                    )
                }
            }
            else -> {
                if ((p2 and 3) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Every kind not listed above, negative ones included, uses b1.m_2.a with
                    // n0.b0_2.k0 as the modifier, and passes i_2(3) in a later parameter position.
                    val modifier = b1.m_2.a(B0.m_2.H, n0.b0_2.k0)
                    val s = i_2(3)
                    M5_2.b(
                        label, modifier, 0L,
                        0L, null, null, null, 0L, null, s, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 130556
                    )
                }
            }
        }
    }

    /** The lazily built, cached `Filled.Translate` vector icon. */
    private fun translateIcon(): e_2 {
        // If b0_2.a is already set, it is returned at once. Otherwise the path is built and stored
        // there before returning, so later calls reuse that one instance.
        b0_2.a?.let { return it }
        val builder = d_2("Filled.Translate", false)
        val fillType = B_2.a
        val brush = G_2(q_2.b)
        // Path of the Filled.Translate glyph.
        val j = j_2(10)
        // The calls from here up to the last j.P() trace the glyph outline in drawing order;
        // reordering them changes the shape.
        j.b0(12.87f, 15.07f)
        j.a0(-2.54f, -2.51f)
        j.a0(0.03f, -0.03f)
        j.T(1.74f, -1.94f, 2.98f, -4.17f, 3.71f, -6.53f)
        j.Z(17.0f, 6.0f)
        j.Z(17.0f, 4.0f)
        j.Y(-7.0f)
        j.Z(10.0f, 2.0f)
        j.Z(8.0f, 2.0f)
        j.l0(2.0f)
        j.Z(1.0f, 4.0f)
        j.l0(1.99f)
        j.Y(11.17f)
        j.S(11.5f, 7.92f, 10.44f, 9.75f, 9.0f, 11.35f)
        j.S(8.07f, 10.32f, 7.3f, 9.19f, 6.69f, 8.0f)
        j.Y(-2.0f)
        j.T(0.73f, 1.63f, 1.73f, 3.17f, 2.98f, 4.56f)
        j.a0(-5.09f, 5.02f)
        j.Z(4.0f, 19.0f)
        j.a0(5.0f, -5.0f)
        j.a0(3.11f, 3.11f)
        j.a0(0.76f, -2.04f)
        j.P()
        j.b0(18.5f, 10.0f)
        j.Y(-2.0f)
        j.Z(12.0f, 22.0f)
        j.Y(2.0f)
        j.a0(1.12f, -3.0f)
        j.Y(4.75f)
        j.Z(21.0f, 22.0f)
        j.Y(2.0f)
        j.a0(-4.5f, -12.0f)
        j.P()
        j.b0(15.88f, 17.0f)
        j.a0(1.62f, -4.33f)
        j.Z(19.12f, 17.0f)
        j.Y(-3.24f)
        j.P()
        d_2.a(builder, j.H, brush)
        val built = builder.b()
        b0_2.a = built
        return built
    }
}
