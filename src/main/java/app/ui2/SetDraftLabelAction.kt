/*
 * A click action that asks the repository for a new label and stores it in a copy of the draft
 * sent to onUpdate. Mode 0 uses generateLabel and other modes use generateAlternateLabel.
 */
package app.ui2

import app.menu.ProductDraft
import app.shop.AppRepository

class SetDraftLabelAction(
    val onUpdate: Function1<ProductDraft, Unit>,
    val draft: ProductDraft,
    val repository: AppRepository,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The label is produced at click time, but the copy always starts from the draft
                // captured at construction.
                val label = repository.generateLabel()
                val updated = draft.copy(null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, label, null, 1879048191)
                onUpdate(updated)
            }
            else -> {
                val label = repository.generateAlternateLabel()
                val updated = draft.copy(null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, label, null, 1879048191)
                onUpdate(updated)
            }
        }
    }
}
