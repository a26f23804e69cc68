/*
 * Builds either the items of a dropdown menu or the top bar actions that open it. The variant is
 * picked by caseIndex, which is set through the two public constructors; these take the same
 * arguments in different orders. The bar variant shows a people button, a menu button and a
 * DropdownMenu whose items are drawn by a nested item-variant instance, so both variants work on
 * the same two Boolean states.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.i18n.EmptyState
import app.i18n.ModeLabels
import app.state.StateAction

class MenuBarContent private constructor(
    private val caseIndex: Int,
    private val onAction: () -> Unit,
    private val state: EmptyState,
    private val expandedState: MutableState<Boolean>,
    private val selectedState: MutableState<Boolean>,
    private val modeLabels: ModeLabels
) {
    // Items of the dropdown menu.
    constructor(
        onAction: () -> Unit,
        state: EmptyState,
        expandedState: MutableState<Boolean>,
        selectedState: MutableState<Boolean>,
        modeLabels: ModeLabels
    ) : this(0, onAction, state, expandedState, selectedState, modeLabels)

    // Actions of the top app bar.
    constructor(
        expandedState: MutableState<Boolean>,
        state: EmptyState,
        selectedState: MutableState<Boolean>,
        onAction: () -> Unit,
        modeLabels: ModeLabels
    ) : this(1, onAction, state, expandedState, selectedState, modeLabels)

    @Composable
    operator fun invoke() {
        when (caseIndex) {
            0 -> {
                DropdownMenuItem(
                    text = { MenuPeopleIconContent(state, 1)() },
                    onClick = remember { ResetStateAction(expandedState, selectedState, 0) }
                )
                // Clears the flag held in expandedState before running onAction, and is keyed on
                // onAction so that a new action replaces the remembered handler.
                DropdownMenuItem(
                    text = { MenuTextContent(modeLabels, 0)() },
                    onClick = remember(onAction) { DismissThenInvokeAction(onAction, expandedState, 0) }
                )
            }
            else -> {
                IconButton(onClick = remember { StateAction(expandedState, 11) }) {
                    MenuPeopleIconContent(state, 0)()
                }
                Box {
                    IconButton(
                        onClick = remember { StateAction(selectedState, 12) },
                        content = MenuBarSingletons.menuButtonIcon
                    )
                    val fmt = ScheduleUi.DAY_FORMAT
                    DropdownMenu(
                        expanded = selectedState.value,
                        onDismissRequest = remember { StateAction(selectedState, 13) }
                    ) {
                        // expandedState and selectedState swap places here. The items therefore
                        // see the menu's open flag as expandedState, so tapping the people item
                        // sets the open flag to false and the bar's expandedState to true.
                        MenuBarContent(onAction, state, selectedState, expandedState, modeLabels)()
                    }
                }
            }
        }
    }
}
