package app.tags

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.i18n.ButtonStrings
import app.i18n.PageViewModel
import app.menu.ShiftTag
import callbacks.TagsCallback

/**
 * [TagEditorContent] over the tag dialog's selection, which TagDialogs remembers as a list of
 * `Any?` (z0.q_2): the editor reads it as the tags it holds.
 */
@Suppress("UNCHECKED_CAST")
internal fun TagEditorContent(
    state: PageViewModel,
    onClose: Function0<*>,
    menu: ButtonStrings,
    tags: SnapshotStateList<Any?>,
    onSelect: TagsCallback,
    switchIndex: Int,
): TagEditorContent = TagEditorContent(state, onClose, menu, tags as SnapshotStateList<ShiftTag>, onSelect, switchIndex)
