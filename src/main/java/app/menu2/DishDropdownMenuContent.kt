/*
 * Builds the entries of a dish's dropdown menu, each with a DishMenuItemText label over menuState
 * and a click action. Up and down are drawn only when showUp and showDown are set, while move is
 * always drawn. Each of these three wraps its callback and selected in a DismissThenInvokeAction.
 * The last entry's action is a ResetStateAction over selected and expanded. Actions are saved with
 * composer.l0 and read back with composer.P, and every composer.Z call is matched by a
 * composer.t(false) in nested order, whatever the flags are.
 */
package app.menu2

import app.i18n.ButtonStrings
import app.menu.DishSummary
import app.shop.ShopActionLambda
import app.ui.DismissThenInvokeAction
import app.ui.ResetStateAction

/**
 * Items of a dish's dropdown menu: optional up and down items, a move item and a
 * last item whose action works on [selected] and [expanded].
 */
class DishDropdownMenuContent(
    val showUp: Boolean,
    val dish: DishSummary,
    val onUp: OrderScreenState,
    val showDown: Boolean,
    val onDown: OrderScreenState,
    val onMove: ShopActionLambda,
    val menuState: ButtonStrings,
    val selected: p0.U_2,
    val expanded: p0.U_2,
) : (a0.u_2, p0.p_2, Int) -> Unit {
    override fun invoke(scope: a0.u_2, composer: p0.p_2, changed: Int) {
        // Skips when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.G()) {
            composer.U()
        } else {
            composer.Z(1808169215)
            // The value from composer.P is compared with empty. An action is built and saved only
            // when that value equals empty or when composer.g reports the wrapped callback as
            // changed.
            val empty = p0.l_2.a
            if (showUp) {
                // The tag is "dish-up-" plus dishId, so dishId 42 gives "dish-up-42". Down and
                // move use "dish-down-" and "dish-move-".
                val modifier = W0.L_2.A(B0.m_2.H, "dish-up-${dish.dishId}")
                // Entries pass 1 for up, 2 for down, 3 for move and 4 for last, each with the same
                // menuState.
                val text = x0.f_2.b(composer, -283632694, DishMenuItemText(menuState, 1))
                // Click action is cached and renewed when onUp changes.
                composer.Z(1808173782)
                val onUpChanged = composer.g(onUp)
                var onClick = composer.P()
                if (onUpChanged || onClick == empty) {
                    // Replaces the saved action so it wraps the current onUp rather than one from
                    // an earlier pass. Down and move pass 8 and 9 in this position.
                    onClick = DismissThenInvokeAction(onUp, selected, 7)
                    composer.l0(onClick)
                }
                composer.t(false)
                n0.O1_2.d(text, onClick as () -> Unit, modifier, SettingsRepository.upIcon, null, false, null, null, null, composer, 3078, 496)
            }
            // Closes the group opened before the showUp check, so it runs whether or not the up
            // entry was drawn.
            composer.t(false)
            composer.Z(1808177225)
            if (showDown) {
                val modifier = W0.L_2.A(B0.m_2.H, "dish-down-${dish.dishId}")
                val text = x0.f_2.b(composer, 1867445633, DishMenuItemText(menuState, 2))
                composer.Z(1808181976)
                val onDownChanged = composer.g(onDown)
                var onClick = composer.P()
                if (onDownChanged || onClick == empty) {
                    onClick = DismissThenInvokeAction(onDown, selected, 8)
                    composer.l0(onClick)
                }
                composer.t(false)
                n0.O1_2.d(text, onClick as () -> Unit, modifier, SettingsRepository.downIcon, null, false, null, null, null, composer, 3078, 496)
            }
            composer.t(false)
            val moveModifier = W0.L_2.A(B0.m_2.H, "dish-move-${dish.dishId}")
            val moveText = x0.f_2.b(composer, -687431633, DishMenuItemText(menuState, 3))
            composer.Z(1808189724)
            val onMoveChanged = composer.g(onMove)
            var onMoveClick = composer.P()
            if (onMoveChanged || onMoveClick == empty) {
                onMoveClick = DismissThenInvokeAction(onMove, selected, 9)
                composer.l0(onMoveClick)
            }
            composer.t(false)
            n0.O1_2.d(moveText, onMoveClick as () -> Unit, moveModifier, SettingsRepository.moveIcon, null, false, null, null, null, composer, 3078, 496)
            val lastText = x0.f_2.b(composer, 363721894, DishMenuItemText(menuState, 4))
            // Created once and kept for the life of the composition.
            composer.Z(1808197472)
            // No callback is checked here, so the ResetStateAction built on the first pass keeps
            // the selected and expanded objects it got then, even if later passes receive
            // different ones.
            var lastClick = composer.P()
            if (lastClick == empty) {
                lastClick = ResetStateAction(selected, expanded, 4)
                composer.l0(lastClick)
            }
            composer.t(false)
            // This entry passes null where the others pass a tagged modifier.
            n0.O1_2.d(lastText, lastClick as () -> Unit, null, SettingsRepository.resetIcon, null, false, null, null, null, composer, 3126, 500)
        }
    }
    }
