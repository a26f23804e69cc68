/*
 * Supplies two nested composable bodies for a product panel, chosen by mode. Mode 1 fills the
 * available size and hosts a new PanelContentLambda in mode 0. Mode 0 reads the current draft from
 * state and builds a top bar and a code card. Both are built from the same captured states,
 * repository, navigator and coroutineContext, so stateA reaches both and they see one value.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.shop.CodeCardComposable
import app.i18n.ButtonStrings
import app.editor.TopBarContentLambda
import app.menu.ProductDraft
import app.shop.AppRepository
import kotlinx.coroutines.CoroutineScope

class PanelContentLambda(
    val state: MutableState<*>,
    val title: String?,
    val navigator: ButtonStrings,
    val repository: AppRepository,
    val onAction: () -> Unit,
    val label: String,
    val stateA: MutableState<*>,
    val stateB: MutableState<*>,
    val stateC: MutableState<*>,
    val stateD: MutableState<*>,
    val coroutineContext: CoroutineScope,
    val mode: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // This is the Compose skip check: when the changed bits mark the parameters as
                // unchanged and the composer allows skipping, the group is skipped and the earlier
                // output stays.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // state is read during composition, so a change to it recomposes this body; a
                    // null draft is handed to both children as it is.
                    val value = state.value as ProductDraft?
                    val topBar = x0.f_2.b(composer, -1804063289, TopBarContentLambda(title, navigator, value, repository, onAction, label, stateA, stateB))
                    // Scaffold with the top bar and the card content
                    n0.V3_2.b(null, topBar, null, null, null, 0, 0L, 0L, null,
                        x0.f_2.b(composer, 1514188242, CodeCardComposable(value, repository, navigator, stateC, state, stateD, stateA, coroutineContext)),
                        composer, 805306416, 509)
                }
            }
            else -> {
                // This is the same skip check as in mode 0, applied to the outer container.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Mode 1 re-creates this class with identical captures and mode 0, so both
                    // levels share one set of states.
                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    // Full-size surface hosting the mode 0 content
                    n0.U4_2.a(fillModifier, null, 0L, 0L, 0.0f, 0.0f, null,
                        x0.f_2.b(composer, 1259346435, PanelContentLambda(state, title, navigator, repository, onAction, label, stateA, stateB, stateC, stateD, coroutineContext, 0)),
                        composer, 12582918, 126)
                }
            }
        }
    }
}
