package app.screens

import p0.U_2

/** Closes a dialog by clearing its visibility flag; kind 29 is the due date picker's dismiss. */
class DeleteCategoryContinuation(private val visible: U_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any other kind throws, so a misrouted kind fails at once instead of leaving the dialog
        // open.
        when (kind) {
            29 -> visible.value = false
            else -> error("DeleteCategoryContinuation kind $kind")
        }
    }
}
