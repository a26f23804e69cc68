/*
 * Maps the shift board screen's names onto the view model's flows and onto the task jobs the app
 * already has. Fetches and tag saves run through launchAction. Updates, deletes and status changes
 * reuse the editor's handler classes, handing them fresh throwaway state holders, so they behave
 * as the editor's own buttons do. The PageViewModel properties rename the board labels of one
 * language bundle.
 */
package app.analytics.screen

import androidx.compose.runtime.mutableStateOf
import app.cart2.AuthViewModel
import app.cart2.ResolveLookupJob
import app.cart2.SaveTagsRequestJob
import app.i18n.ButtonStrings
import app.i18n.PageViewModel
import app.i18n.UiStrings
import app.menu.LocationInfo
import app.menu.ShiftBoard
import app.menu.ShiftTag
import app.menu.ShiftTask
import app.tags.StatusChangeLambda
import app.tags.TaskActionHandler
import app.tags.TaskEditorSubmit
import kotlinx.coroutines.flow.StateFlow

// The view model's shift board members under the names the board screen (boardScreen) reads, each
// running the board job the app has for it.

/** The selected location's board, as last fetched or changed. */
val AuthViewModel.shiftBoard: StateFlow<ShiftBoard?> get() = shiftBoardFlow

/** Whether the board is being fetched (ResolveLookupJob's flag). */
val AuthViewModel.shiftLoading: StateFlow<Boolean> get() = visibleFlow

/** The locations; each has its own board. */
val AuthViewModel.shiftGroups: StateFlow<List<LocationInfo>> get() = locationsFlow

/** The selected location's id. */
val AuthViewModel.selectedShiftGroupId: StateFlow<String?> get() = selectedLocationIdFlow

/** Whether the board shows kanban columns. */
val AuthViewModel.shiftKanbanMode: StateFlow<Boolean> get() = shiftKanbanState

/**
 * A display preference only: it changes the flow the screen reads and sends nothing to the server.
 */
fun AuthViewModel.setShiftKanbanMode(kanban: Boolean) {
    // Set directly on the backing state, so every collector of shiftKanbanMode sees the change at
    // once.
    shiftKanbanState.value = kanban
}

/** Fetches the selected location's board (tasks_get). */
fun AuthViewModel.loadShiftBoard() = launchAction { ResolveLookupJob(this@loadShiftBoard).run() }

/** Quick-add: a task with only its title (task_add). */
fun AuthViewModel.addShiftTask(title: String) = createTask(title)

/** Saves the editor's fields of [edited] on [task] (task_update), as the editor's save does. */
fun AuthViewModel.updateShiftTask(task: ShiftTask, edited: ShiftTask) =
    TaskEditorSubmit(this, task, mutableStateOf(false), mutableStateOf(task))
        .invoke(edited.title, edited.note, edited.tags, edited.priority, edited.dueDate)

/** Deletes the task (task_delete), as the editor's delete does. */
fun AuthViewModel.deleteShiftTask(task: ShiftTask) = TaskActionHandler(this, task, mutableStateOf(null), 0).invoke()

/** The list's check box: done, or open again. */
fun AuthViewModel.setShiftTaskDone(task: ShiftTask, done: Boolean) = StatusChangeLambda(this, task, if (done) 1 else 2).invoke()

/** Saves the tag manager's tags (tags_save) and shows the board the server returns. */
fun AuthViewModel.createShiftTag(tags: List<ShiftTag>) = launchAction {
    // Without a selected location there is no board to save the tags to, so the save is skipped.
    val locationId = selectedLocationIdState.value ?: return@launchAction
    // Only a board actually returned replaces hasMoreStateValue; a null result leaves the board
    // shown before.
    SaveTagsRequestJob(this@createShiftTag, tags).invoke(locationId)?.let { hasMoreStateValue.value = it }
}

/** The task's status as the board tests it. */
fun ShiftTask.isDone(): Boolean = isDone

/** The task's location, shown on its card; a board's tasks carry none (the board is the location's). */
val ShiftTask.location: LocationInfo? get() = null

/** The board's labels: [ButtonStrings.shiftTasks]. */
val ButtonStrings.shift: PageViewModel get() = shiftTasks

/**
 * The board's view toggle, filter, column and delete labels come from the current bundle's
 * shiftTasks page.
 */
val PageViewModel.listView: String get() = viewList
val PageViewModel.kanbanView: String get() = viewKanban
val PageViewModel.filters: String get() = filterByTag
val PageViewModel.columnOpen: String get() = sectionOpen
val PageViewModel.columnDoing: String get() = sectionDoing
val PageViewModel.columnDone: String get() = sectionDone

/** The row menu's delete: the delete label of the bundle these labels belong to. */
val PageViewModel.delete: String
    get() = listOf(UiStrings.russian, UiStrings.georgian).firstOrNull { it.shiftTasks == this }?.delete
        ?: UiStrings.english.delete
