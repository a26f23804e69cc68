package app.ui2

import app.menu.PricingRule
import app.menu.ProductDraft

/**
 * A dish form button: [kind] 2 puts the dish back on sale (clears the sold-out flag and its end
 * time), any other kind adds an empty pricing rule.
 */
class DraftAction(
    val kind: Int,
    val draft: ProductDraft,
    val onUpdate: (ProductDraft) -> Unit,
) : () -> Unit {
    /**
     * Every kind but 2, unknown ones included, adds a pricing rule.
     */
    override fun invoke() {
        val updated = when (kind) {
            // Both fields are cleared together, so no end time is left behind.
            2 -> draft.copy(stoplist = false, stoplistUntil = null)
            // New rule id: "r_" followed by the current time in base 36.
            else -> draft.copy(pricing = draft.pricing + PricingRule(id = "r_" + System.currentTimeMillis().toString(36)))
        }
        onUpdate(updated)
    }
}
