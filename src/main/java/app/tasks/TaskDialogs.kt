package app.tasks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.i18n.ButtonStrings
import app.menu.ShiftTag
import app.menu.ShiftTask
import app.tags.TagDialogs
import callbacks.TagsCallback

// The board's task editor and tag manager (app.analytics.screen.boardScreen) as the app.tags
// dialogs draw them.

/** A tag's "#rrggbb" colour, read as [TagDialogs.parseHexColor] reads it. */
fun tagColor(hex: String): Color = Color(TagDialogs.parseHexColor(hex).toULong())

/**
 * The task editor sheet ([TagDialogs.ManageTagsDialog]) for [task]: its save hands the edited
 * title, note, tags, priority and due date to [onSave] as a copy of the task.
 */
@Composable
fun taskDetailsDialog(
    strings: ButtonStrings,
    task: ShiftTask,
    saving: Boolean,
    tags: List<ShiftTag>,
    onSave: (ShiftTask) -> Unit,
    onDelete: () -> Unit,
    onManageTags: () -> Unit,
    onClose: () -> Unit,
) {
    // Fields the sheet doesn't edit keep the task's values, because the save builds a copy of
    // task. 0 is passed as the changed flags.
    TagDialogs.ManageTagsDialog(
        strings, task, saving, tags,
        { title, note, taskTags, priority, dueDate ->
            onSave(task.copy(title = title, note = note, tags = taskTags, priority = priority, dueDate = dueDate))
        },
        onDelete, onManageTags, onClose, currentComposer, 0,
    )
}

/** The tag manager ([TagDialogs.TagDialog]) over [tags]; its save hands the edited tags to [onSave]. */
@Composable
fun tagManagerDialog(strings: ButtonStrings, tags: List<ShiftTag>, onSave: (List<ShiftTag>) -> Unit, onClose: () -> Unit) {
    // Adapts onSave to the TagsCallback interface that TagDialog takes; the edited list is passed
    // through as is.
    val callback = object : TagsCallback {
        override fun invoke(p1: List<ShiftTag>) = onSave(p1)
    }
    // Same call shape as ManageTagsDialog: the current composer and 0 changed flags.
    TagDialogs.TagDialog(strings, tags, callback, onClose, currentComposer, 0)
}
