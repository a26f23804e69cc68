/*
 * Composable button content that shows a progress indicator or a sign-up label, chosen by what
 * isChecked reports for the boolean state. Each branch runs in its own replaceable group, and its
 * key also depends on kind. The two kinds and the two branches therefore use four different group
 * keys.
 */
package app.register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.analytics.screen.isChecked
import app.i18n.RegisterLabels

class ButtonContent(
    private val labels: RegisterLabels,
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // When the masked changed bits equal 16 and the composer reports skipping, the earlier
        // output is kept and nothing is redrawn.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else if (isChecked(state)) {
            // Progress indicator replaces the label while loading.
            p2.startReplaceableGroup(if (kind == 0) 1343992864 else 1340203424)
            n0.N3_2.a(
                androidx.compose.foundation.layout.c_2.m(Modifier, 20f),
                0L, 2f, 0L, 0, p2, 390, 26
            )
            p2.endReplaceableGroup()
        } else {
            p2.startReplaceableGroup(if (kind == 0) 1705925986 else 1705803874)
            val text = when (kind) {
                // Kind 0 gets the plain sign-up label; any other kind, not only 1, gets the Google
                // variant.
                0 -> labels.signUp
                else -> labels.signUpWithGoogle
            }
            n0.M5_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2,
                0, 0, 131070
            )
            p2.endReplaceableGroup()
        }
    }
}
