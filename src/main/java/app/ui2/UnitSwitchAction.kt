/*
 * Click actions that edit list entries of a product draft and report the new draft through
 * onUpdate. Modes 0 and 1 write "percent" or "absolute" into a copy of the pricing rule held in
 * entry and replace the rule at index. Other modes add a new variant to the group held in entry
 * and replace the group at index in variantGroups.
 */
package app.ui2

import app.analytics.screen.listWithReplacedAt
import app.menu.PricingRule
import app.menu.ProductDraft
import app.menu.Variant
import app.menu.VariantGroup

class UnitSwitchAction(
    val onUpdate: Function1<ProductDraft, Unit>,
    val draft: ProductDraft,
    val index: Int,
    val entry: Any?,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val rules = draft.pricingRules
                // The rule comes from entry, not from rules at index, so the list slot takes
                // entry's contents.
                val updatedRule = (entry as PricingRule).copy("percent", null, null, 111)
                val updatedRules = listWithReplacedAt(rules, index, updatedRule)
                val product = draft.copy(null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, updatedRules, false, null, null, 2080374783)
                onUpdate(product)
            }
            1 -> {
                val rules = draft.pricingRules
                val updatedRule = (entry as PricingRule).copy("absolute", null, null, 111)
                val updatedRules = listWithReplacedAt(rules, index, updatedRule)
                val product = draft.copy(null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, updatedRules, false, null, null, 2080374783)
                onUpdate(product)
            }
            else -> {
                Variant.Companion
                val currentTimeStamp = System.currentTimeMillis()
                // New variant id: "v_" followed by the current time in base 36
                val timestamp = currentTimeStamp.toString(36)
                val identifier = "v_".plus(timestamp)
                // The new variant starts with an empty string, a numeric value of 0.0 and nulls
                // for the remaining fields.
                val variant = Variant(identifier, "", null, 0.0, null, null, null, null, null)
                val options = draft.variantGroups
                val group = entry as VariantGroup
                // X8.n_2.J receives the new variant and the group's current variants, and its
                // result becomes the group's variant list.
                val updatedOptions = X8.n_2.J(variant, group.variants)
                val updatedOption = group.copy(null, updatedOptions, 7)
                val updatedOptions2 = listWithReplacedAt(options, index, updatedOption)
                // The rebuilt group list is passed in the draft copy's variant group position, and
                // the result goes to onUpdate.
                val product = draft.copy(null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, updatedOptions2, null, null, null, false, null, null, null, false, null, null, 2146959359)
                onUpdate(product)
            }
        }
    }
}
