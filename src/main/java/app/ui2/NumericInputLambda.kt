/*
 * Updates one pricing rule of a product draft from text input. The string is parsed with
 * parseDecimal and written into the rule held in value. That rule is put back at index in the
 * draft's rule list with listWithReplacedAt, and the new draft goes to onUpdate. Mode 0 passes the
 * amount as the second argument of the rule copy, and other modes pass it as the third.
 */
package app.ui2

import app.analytics.screen.listWithReplacedAt
import app.analytics.screen.parseDecimal
import app.menu.PricingRule
import app.menu.ProductDraft

class NumericInputLambda(
    val onUpdate: Function1<ProductDraft, Unit>,
    val draft: ProductDraft,
    val index: Int,
    val value: PricingRule,
    val mode: Int
) : Function1<Any, Unit> {
    /**
     * The parameter shadows the value property, so the captured rule has to be reached as
     * this.value.
     */
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val stringValue = value as String
                // The replacement starts from this.value rather than from rules at index, so
                // whatever this.value holds overwrites that slot.
                val rules = draft.pricingRules
                val amount = parseDecimal(stringValue)
                val updatedRule = this.value.copy(null, amount, null, 95)
                val updatedRules = listWithReplacedAt(rules, index, updatedRule)
                val product = draft.copy(null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, updatedRules, false, null, null, 2080374783)
                onUpdate(product)
            }
            else -> {
                val stringValue = value as String
                val rules = draft.pricingRules
                val amount = parseDecimal(stringValue)
                val updatedRule = this.value.copy(null, null, amount, 63)
                val updatedRules = listWithReplacedAt(rules, index, updatedRule)
                val product = draft.copy(null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, updatedRules, false, null, null, 2080374783)
                onUpdate(product)
            }
        }
    }
}
