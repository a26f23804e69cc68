package app.catalog

import app.menu.ProductDraft

/** A dish status chip's click (kind 15): hands on the dish with [value] as its status. */
class FilterUpdate(
    val onUpdate: (ProductDraft) -> Unit,
    val draft: ProductDraft,
    val value: String,
    val kind: Int,
) : () -> Unit {
    /**
     * kind is not read; every instance replaces the dish's status with value.
     */
    override fun invoke() {
        onUpdate(draft.copy(status = value))
    }
}
