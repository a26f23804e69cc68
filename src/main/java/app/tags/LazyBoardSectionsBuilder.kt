package app.tags

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.analytics.screen.ShiftBoardUi
import app.cart2.AppRepository
import app.i18n.ButtonStrings
import app.i18n.PageViewModel
import app.menu.ShiftTask

/**
 * Builds the content of a lazy list as three collapsible sections, always in the order open, done,
 * archived. For each section it reads the expanded flag from its own MutableState, creates a
 * ToggleFlagLambda over that same state, and passes the title, task count, flag and task list to
 * ShiftBoardUi.addShiftSection. taskLabels, onShiftLocation, taskController and itemContent are
 * shared by all three sections.
 */
class LazyBoardSectionsBuilder(
    private val boardDetails: PageViewModel,
    private val openTasks: List<ShiftTask>,
    private val taskLabels: Map<String, String>,
    private val onShiftLocation: ButtonStrings,
    private val taskController: AppRepository,
    private val itemContent: (ShiftTask) -> Unit,
    private val doneTasks: List<ShiftTask>,
    private val archivedTasks: List<ShiftTask>,
    private val openExpandedState: MutableState<Boolean>,
    private val doneExpandedState: MutableState<Boolean>,
    private val archivedExpandedState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * Items are added to the LazyListScope in call order, so reordering these three calls reorders
     * the sections on screen.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Each flag is read once per build, and that value is passed to its section.
        val openExpanded = openExpandedState.value
        // The count passed is simply the list size; for example, an open list of 3 tasks gives 3.
        ShiftBoardUi.addShiftSection(
            lazyListScope,
            boardDetails.openSectionTitle,
            openTasks.size,
            openExpanded,
            ToggleFlagLambda(openExpandedState, 7),
            openTasks,
            taskLabels,
            onShiftLocation,
            taskController,
            itemContent,
        )
        val showDone = doneExpandedState.value

        ShiftBoardUi.addShiftSection(
            lazyListScope, boardDetails.doneSectionTitle,
            doneTasks.size,
            showDone,
            ToggleFlagLambda(doneExpandedState, 8),
            doneTasks,
            taskLabels,
            onShiftLocation,
            taskController,
            itemContent,
        )
        val archivedExpanded = archivedExpandedState.value

        ShiftBoardUi.addShiftSection(
            lazyListScope, boardDetails.archivedSectionTitle,
            archivedTasks.size,
            archivedExpanded,
            ToggleFlagLambda(archivedExpandedState, 9),
            archivedTasks,
            taskLabels,
            onShiftLocation,
            taskController,
            itemContent,
        )
    }
}
