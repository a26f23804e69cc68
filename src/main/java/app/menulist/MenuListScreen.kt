package app.menulist

import app.dialogs.TagSelectLambda
import app.i18n.MenuStrings
import app.tags.TagDialogs

/**
 * The list dialog that ComposableDispatcher's restart block replays (kind 9): the tag dialog,
 * [TagDialogs.TagDialog] (strings, the tags offered, the selection callback, close).
 */
object MenuListScreen {
    /**
     * Forwards every argument unchanged, so composer and changed keep the meaning TagDialog gives
     * them.
     */
    fun MenuList(
        strings: MenuStrings,
        list: List<*>,
        onSelect: TagSelectLambda,
        onClose: () -> Unit,
        composer: p0.p_2,
        changed: Int,
    ) = TagDialogs.TagDialog(strings, list, onSelect, onClose, composer, changed)
}
