/*
 * Holds one target and a kind; when invoked, it casts the target to the type that kind expects and
 * calls it with the given composer. Most kinds pass updateChangedFlags(changed or 1) on, so
 * changed is a flags value there. Kinds 5 and 6 instead use changed as an item index: they look up
 * the interval for it and call that interval's content with the index local to it. A target whose
 * type does not match the kind throws a ClassCastException.
 */
package app.register

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.analytics.screen.CodeUi
import app.analytics.screen.LabelScreens
import app.analytics.screen.ScreenTitle
import app.menu.CartItem
import app.ui.ContentContainer

// Restart lambdas: each kind re-invokes its composable with the stored target.
class DispatchLambda(
    private val changed: Int,
    private val kind: Int,
    private val target: Any,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Any kind outside 0 to 10 falls through to the last branch.
        when (kind) {
            0 -> ScreenTitle(target as String, p1, updateChangedFlags(changed or 1))
            1 -> CodeUi.CodeImage(target as Bitmap, p1, updateChangedFlags(changed or 1))
            2 -> LabelScreens.LabelIcon(target as CartItem, p1, updateChangedFlags(changed or 1))
            3 -> (target as V.J_2).a(updateChangedFlags(changed or 1), p1)
            4 -> (target as W0.j0_2).a(updateChangedFlags(changed or 1), p1)
            5 -> {
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Item content of the interval that holds the index, called with the index inside that interval.
                    val provider = target as b0.j_2
                    val intervals = provider.b.a
                    val interval = intervals.h(changed)
                    // With changed 13 and interval.a 10, localIndex is 3.
                    val localIndex = changed - interval.a
                    val itemContent = (interval.c as b0.e_2).c
                    itemContent.invoke(provider.c, localIndex, p1, 0)
                }
            }
            6 -> {
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val intervals = (target as c0.k).b.b
                    val interval = intervals.h(changed)
                    // Same arithmetic as kind 5, but the content gets c0.l_2.a as its first
                    // argument and 6 as its last.
                    val localIndex = changed - interval.a
                    (interval.c as c0.g_2).d.invoke(c0.l_2.a, localIndex, p1, 6)
                }
            }
            7 -> ContentContainer(target as ComposableLambda, p1, updateChangedFlags(changed or 1))
            8 -> h0.N_2.f(target as j0.J_2, p1, updateChangedFlags(changed or 1))
            9 -> (target as n0.Q2_2).a(updateChangedFlags(changed or 1), p1)
            10 -> (target as t1.m_2).a(updateChangedFlags(changed or 1), p1)
            else -> (target as t1.s_2).a(updateChangedFlags(changed or 1), p1)
        }
    }
}
