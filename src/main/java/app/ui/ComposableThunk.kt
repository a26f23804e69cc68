/*
 * Packs two untyped values, an Int and a kind into one two-argument function that casts p1 to
 * p0.p_2 and calls the target picked by kind. First and third are cast to the types each target
 * takes. Second serves as the flags value in every branch except 9, where it is passed as the
 * first argument of d0.x_2.e. The public secondary constructor always builds kind 9, and a value
 * of the wrong type in first or third fails only when invoke runs its cast.
 */
package app.ui

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.i18n.CustomersStrings
import app.i18n.ShiftDay
import app.menu.CustomerEntry
import app.orders.OrderHeader
import app.orders.OrderSummary
import app.orders.model.OrderTotals
import app.orders.ui.CardComponentsKt
import app.analytics.screen.AnalyticsScreen
import app.i18n.AnalyticsStrings
import app.analytics.screen.DeviceSettingsScreen
import app.editor.FormComponents
import app.analytics.screen.ShiftBoardUi
import app.analytics.screen.UiHelpers

/**
 * Kinds outside 0 to 16 reach the else branch, which casts first to x0.a_2.
 */
class ComposableThunk(
    val first: Any?,
    val third: Any?,
    val second: Int,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    // Lazy list item content: renders the item at index `second` with key `third`.
    constructor(second: Int, first: d0.x_2, third: Any?) : this(first, third, second, 9)

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as p0.p_2
        when (kind) {
            // Numbered branches other than 9 pass second with its lowest bit set into p0.q_2.S, so
            // 2 becomes 3 and 3 stays 3.
            0 -> FormComponents.launchSection(
                first as String,
                third as () -> Unit,
                composer,
                p0.q_2.S(second or 1),
            )
            1 -> FormComponents.labelRow(
                first as String,
                third as String,
                composer,
                p0.q_2.S(second or 1),
            )
            2 -> {
                val changed = p0.q_2.S(second or 1)
                AnalyticsScreen.ChartBlock(
                    first as ArrayList<*>,
                    third as Double?,
                    composer,
                    changed,
                )
            }
            3 -> {
                val changed = p0.q_2.S(second or 1)
                AnalyticsScreen.SectionTitle(
                    first as String,
                    third as x0.a_2,
                    composer,
                    changed,
                )
            }
            4 -> AnalyticsStrings.CustomerRow(
                first as CustomersStrings,
                third as CustomerEntry,
                composer,
                p0.q_2.S(second or 1),
            )
            5 -> {
                val changed = p0.q_2.S(second or 1)
                ShiftBoardUi.boardBody(
                    first as ShiftDay,
                    third as SelectionCallback,
                    composer,
                    changed,
                )
            }
            6 -> UiHelpers.flagRow(
                first as B0.p_2,
                third as Function1<*, *>,
                composer,
                p0.q_2.S(second or 1),
            )
            7 -> AndroidCompositionLocals_androidKt.a(
                first as W0.v_2,
                third as Function2<*, *, *>,
                composer,
                p0.q_2.S(second or 1),
            )
            8 -> DeviceSettingsScreen.DeviceSettingsContent(
                first as String,
                third as B0.p_2,
                composer,
                p0.q_2.S(second or 1),
            )
            // Passes second, third and composer to e with a fixed 64 in place of any value from
            // p0.q_2.S.
            9 -> {
                // This is the only branch that reads p2, which must be a Number. When p2 masked
                // with 0xb equals 2 and composer.G() returns true, composer.U() replaces the call
                // to e. For example, 2 gives 2 and 6 also gives 2, while 3 gives 3.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    (first as d0.x_2).e(second, third, composer, 64)
                }
            }
            10 -> CardComponentsKt.Section(
                first as OrderSummary,
                third as Map<*, *>,
                composer,
                p0.q_2.S(second or 1),
            )
            11 -> CardComponentsKt.Header(
                first as OrderHeader,
                third as OrderTotals,
                composer,
                p0.q_2.S(second or 1),
            )
            12 -> n0.L1_2.i(
                first as n0.Z0_2,
                third as n0.g0_2,
                composer,
                p0.q_2.S(second or 1),
            )
            13 -> {
                val changed = p0.q_2.S(second or 1)
                val content = third as Function2<*, *, *>
                n0.k5_2.d(
                    first as x0.a_2,
                    content,
                    composer,
                    changed,
                )
            }
            14 -> n0.M5_2.a(
                first as d1.F_2,
                third as Function2<*, *, *>,
                composer,
                p0.q_2.S(second or 1),
            )
            15 -> {
                val values = first as Array<p0.i0_2<*>>
                // A fresh array goes to p0.q_2.b on each call, so anything done to the passed
                // array leaves the one held in first unchanged for later invokes.
                val copy = values.copyOf()
                val changed = p0.q_2.S(second or 1)
                p0.q_2.b(
                    copy,
                    third as Function2<*, *, *>,
                    composer,
                    changed,
                )
            }
            16 -> p0.q_2.a(
                first as p0.i0_2<*>,
                third as Function2<*, *, *>,
                composer,
                p0.q_2.S(second or 1),
            )
            else -> (first as x0.a_2).f(third, composer, p0.q_2.S(second) or 1)
        }
    }
}
