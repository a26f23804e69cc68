package app.analytics.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.cart2.AuthViewModel
import app.i18n.ButtonStrings
import app.i18n.PageViewModel
import app.menu.ShiftTag
import app.menu.ShiftTask

/**
 * The shift board's parts (top-level in ShiftBoardUi.kt) under the names app.tags calls them by:
 * the compiled-style ones take the caller's composer. The tags files hand the tags as a map of id
 * to tag or to the tag's name; [boardTags] reads both.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object ShiftBoardUi {
    private fun run(composer: Composer, body: @Composable () -> Unit) =
        (body as (Composer, Int) -> Unit)(composer, 0)

    /** A tag map of id to [ShiftTag], or of id to name (a tag without colour). */
    fun boardTags(map: Map<*, *>): Map<String, ShiftTag> =
        map.entries.associate { (id, tag) -> id.toString() to (tag as? ShiftTag ?: ShiftTag(id.toString(), tag.toString())) }

    fun TaskCard(item: ShiftTask, map: Map<*, *>, owner: ButtonStrings, repository: AuthViewModel, onAction: (ShiftTask) -> Unit, composer: Composer, changed: Int) =
        run(composer) { kanbanCard(item, boardTags(map), owner, repository, onAction) }

    fun TaskRow(item: ShiftTask, map: Map<*, *>, owner: ButtonStrings, repository: AuthViewModel, onAction: (ShiftTask) -> Unit, composer: Composer, changed: Int) =
        run(composer) { app.analytics.screen.taskRow(item, boardTags(map), owner, repository, onAction) }

    fun TaskCardList(list: ArrayList<*>, map: Map<*, *>, owner: ButtonStrings, repository: AuthViewModel, onAction: (ShiftTask) -> Unit, composer: Composer, changed: Int) =
        run(composer) { list.forEach { kanbanCard(it as ShiftTask, boardTags(map), owner, repository, onAction) } }

    fun TaskRowList(list: ArrayList<*>, map: Map<*, *>, owner: ButtonStrings, repository: AuthViewModel, onAction: (ShiftTask) -> Unit, composer: Composer, changed: Int) =
        run(composer) { list.forEach { app.analytics.screen.taskRow(it as ShiftTask, boardTags(map), owner, repository, onAction) } }

    fun taskRow(task: ShiftTask, taskLabels: Map<*, *>, onShiftLocation: ButtonStrings, taskController: AuthViewModel, itemContent: (ShiftTask) -> Unit, composer: Composer, changed: Int) =
        TaskRow(task, taskLabels, onShiftLocation, taskController, itemContent, composer, changed)

    fun taskItem(task: ShiftTask, taskLabels: Map<*, *>, onShiftLocation: ButtonStrings, composer: Composer, changed: Int) =
        run(composer) { app.analytics.screen.taskItem(task, boardTags(taskLabels), onShiftLocation) }

    /** [setFlag] for the board's nullable flag holders (app.tags.ToggleFlagLambda). */
    fun setFlag(state: androidx.compose.runtime.MutableState<Boolean?>, value: Boolean) =
        app.analytics.screen.setFlag(state as androidx.compose.runtime.MutableState<Boolean>, value)

    /** [addShiftSection] as shiftList's compiled content (app.tags.LazyBoardSectionsBuilder) calls it. */
    fun addShiftSection(
        scope: androidx.compose.foundation.lazy.LazyListScope, title: String, count: Int, collapsed: Boolean, onToggle: () -> Unit,
        tasks: List<ShiftTask>, tagMap: Map<*, *>, strings: ButtonStrings, vm: AuthViewModel, onClick: (ShiftTask) -> Unit,
    ) = scope.addShiftSection(title, count, collapsed, onToggle, tasks, boardTags(tagMap), strings, vm, onClick)

    @Composable
    fun quickAddRow(strings: PageViewModel, onAdd: (String) -> Unit) = app.analytics.screen.quickAddRow(strings, onAdd)

    @Composable
    fun kanbanBoard(tasks: ArrayList<ShiftTask>, tagMap: Map<*, *>, strings: ButtonStrings, vm: AuthViewModel, onClick: (ShiftTask) -> Unit) =
        app.analytics.screen.kanbanBoard(tasks, boardTags(tagMap), strings, vm, onClick)

    @Composable
    fun shiftList(tasks: ArrayList<ShiftTask>, tagMap: Map<*, *>, strings: ButtonStrings, vm: AuthViewModel, onClick: (ShiftTask) -> Unit) =
        app.analytics.screen.shiftList(tasks, boardTags(tagMap), strings, vm, onClick)
}
