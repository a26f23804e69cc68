/*
 * Wraps the task editor sheet as a three-argument function of column scope, composer and changed
 * flags, so it can be passed as the content of a bottom sheet. The 13 constructor values are held
 * under loose types, such as U_2, z0.q_2 and List<*>. Each call casts them to the state and list
 * types TaskEditorSheet expects and runs it.
 */
package app.tags

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.i18n.ButtonStrings
import app.menu.ShiftTag
import app.strings.TaskStrings
import p0.U_2
import p0.p_2

/**
 * The task editor sheet's content as compiled code passes it to the bottom sheet: runs
 * [TaskEditorSheet] with the same 13 arguments.
 */
class TagEditorSheet(
    private val strings: TaskStrings,
    private val isNew: Boolean,
    private val onDelete: DismissAction,
    private val onSave: SaveTaskAction,
    private val buttonStrings: ButtonStrings,
    private val title: U_2,
    private val selectedTags: z0.q_2,
    private val description: U_2,
    private val priority: U_2,
    private val dueDate: U_2,
    private val options: List<*>,
    private val onAddTag: () -> Unit,
    private val showDatePicker: U_2,
) : (ColumnScope, p_2, Int) -> Unit {
    /**
     * These casts are unchecked, so a state of the wrong type fails only when TaskEditorSheet
     * reads or writes it. The column scope is not passed on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: p_2, changed: Int) {
        // The composable body is then called as a plain two-argument function with the composer
        // and changed flags that invoke received.
        val body: @Composable () -> Unit = {
            TaskEditorSheet(
                strings,
                isNew,
                onDelete,
                onSave,
                buttonStrings,
                title as MutableState<String>,
                selectedTags as SnapshotStateList<String>,
                description as MutableState<String>,
                priority as MutableState<String>,
                dueDate as MutableState<String>,
                options as List<ShiftTag>,
                onAddTag,
                showDatePicker as MutableState<Boolean>,
            )
        }
        (body as (p_2, Int) -> Unit)(composer, changed)
    }
}
