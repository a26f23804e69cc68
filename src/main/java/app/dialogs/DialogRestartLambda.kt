package app.dialogs

import app.i18n.ButtonStrings
import app.tags.TagDialogs
import p0.p_2
import p0.q_2

/**
 * Restart block of a dialog: composes it again with the same arguments. Kind 9 is the tag dialog
 * ([TagDialogs.TagDialog]); [flag] is carried for the other dialogs and unused by it.
 */
class DialogRestartLambda(
    private val owner: Any?,
    private val list: Any?,
    private val onSelect: Any?,
    private val onClose: Any?,
    private val flags: Int,
    private val kind: Int,
    private val flag: Boolean,
) : (p_2, Int) -> Unit {
    /**
     * Arguments are held as Any? and cast back here, so a wrong type throws on restart.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: p_2, changed: Int) {
        // Any kind other than 9 throws, so this block only restarts the tag dialog.
        when (kind) {
            9 -> TagDialogs.TagDialog(
                owner as ButtonStrings,
                list as List<*>,
                onSelect as TagSelectLambda,
                onClose as () -> Unit,
                composer,
                q_2.S(flags or 1),
            )
            else -> error("DialogRestartLambda kind $kind")
        }
    }
}
