/*
 * Lays out the shift board screen as one column: a location picker, a horizontally scrolling row
 * of filter chips, a quick-add row, an optional progress bar, and a body that takes the remaining
 * height. All state is hoisted, so the function only reads and writes the State and MutableState
 * objects it is given, and the caller owns them. The body shows one of four views: a spinner, an
 * empty-board message, a kanban board or a list. Choosing a task in either the kanban or the list
 * view writes that task into onTaskMove and then sets onTaskDelete to true.
 */
package app.tags

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.analytics.screen.ShiftBoardUi
import app.cart2.AppRepository
import app.i18n.ButtonStrings
import app.i18n.PageViewModel
import app.menu.LocationInfo
import app.menu.ShiftBoard
import app.menu.ShiftTag
import app.menu.ShiftTask
import app.menu2.DropdownLocationItems
import app.theme.ColorTokens
import n0.O1_2

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoardScreen(
    pad: PaddingValues,
    boardState: PageViewModel,
    locationVisibleState: MutableState<Boolean>,
    boardDetails: LocationInfo,
    onShiftLocation: ButtonStrings,
    taskEditorCallback: MutableState<*>,
    navigationController: AppRepository,
    taskSections: List<ShiftTag>,
    hideDoneState: MutableState<Boolean>,
    loadingState: MutableState<String>,
    emptyStateVisible: State<Boolean>,
    sectionTasks: List<ShiftTag>,
    kanbanTasks: ArrayList<ShiftTask>,
    taskLabels: Map<String, String>,
    selectedTaskState: State<ShiftBoard?>,
    viewModeState: State<String>,
    onTaskMove: MutableState<ShiftTask?>,
    onTaskDelete: MutableState<Boolean>,
) {
    // The caller's insets in pad are applied before fillMaxSize, so every row below sits inside
    // them.
    Column(Modifier.padding(pad).fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Box holds both the trigger and the DropdownMenu, so the menu is positioned
            // against the trigger.
            Box {
                // The click lambda flips locationVisibleState, so taps alternate between opening
                // and closing the menu. The content lambda renders the current location through
                // onShiftLocation.
                O1_2.m(
                    { locationVisibleState.value = !locationVisibleState.value },
                    Modifier.testTag("shift-location"),
                ) {
                    onShiftLocation(boardDetails)
                }
                // expanded reads the same flag the trigger flips. Dismissing flips it too, which
                // turns an open menu off.
                DropdownMenu(
                    expanded = locationVisibleState.value,
                    onDismissRequest = { locationVisibleState.value = !locationVisibleState.value },
                ) {
                    // The menu items receive the same visibility state, the editor callback and
                    // the navigation controller as the screen.
                    DropdownLocationItems(taskEditorCallback, onShiftLocation, navigationController, locationVisibleState, 1)
                }
            }
        }
        // horizontalScroll comes before padding, so the 12dp inset scrolls with the chips. A long
        // tag list scrolls sideways instead of wrapping.
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FilterChip(
                selected = hideDoneState.value,
                onClick = { hideDoneState.value = !hideDoneState.value },
                label = { Text(boardState.hideDoneLabel) },
                modifier = Modifier.testTag("shift-hide-done"),
            )
            // There is one chip per tag. A chip is selected when loadingState holds its id, and
            // tapping it stores that id. For example, with tags "a" and "b" and loadingState "b",
            // only the "b" chip is selected. Nothing here clears the selection.
            taskSections.forEach { tag ->
                FilterChip(
                    selected = loadingState.value == tag.id,
                    onClick = { loadingState.value = tag.id },
                    label = { Text(tag.name) },
                    leadingIcon = { TagIcon(tag) },
                )
            }
        }
        // Whatever the quick-add row emits is forwarded unchanged to navigationController.call.
        ShiftBoardUi.quickAddRow(boardState) { navigationController.call(it) }
        // The thin bar depends only on emptyStateVisible, so it can show above any of the body
        // views below.
        if (emptyStateVisible.value) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        // weight(1f) gives this Box all the height left after the rows above.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            val logDetails = selectedTaskState.value
            // The branches are checked in order. The spinner shows only when no board is selected
            // and the flag is on. An empty sectionTasks shows the title. Only the exact string
            // "kanban" picks the board, and any other mode falls back to the list. For example, a
            // selected board with the flag on and no sections shows the title, not the spinner.
            when {
                logDetails == null && emptyStateVisible.value -> {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }

                // The emptiness check uses sectionTasks, while both task views below render
                // kanbanTasks.
                sectionTasks.isEmpty() -> {
                    Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
                        Text(boardState.title, color = ColorTokens.text)
                    }
                }

                viewModeState.value == "kanban" -> {
                    ShiftBoardUi.kanbanBoard(kanbanTasks, taskLabels, onShiftLocation, navigationController) { task ->
                        onTaskMove.value = task
                        onTaskDelete.value = true
                    }
                }

                else -> {
                    // This branch takes the same arguments and makes the same two state writes as
                    // the kanban branch; only the ShiftBoardUi view differs.
                    ShiftBoardUi.shiftList(kanbanTasks, taskLabels, onShiftLocation, navigationController) { task ->
                        onTaskMove.value = task
                        onTaskDelete.value = true
                    }
                }
            }
        }
    }
}
