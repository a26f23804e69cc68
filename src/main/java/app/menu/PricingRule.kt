/*
 * Holds one pricing rule; PricingRuleSerializer leaves out of its output any field still at these
 * defaults.
 */
package app.menu

import kotlinx.serialization.Serializable

@Serializable(with = PricingRuleSerializer::class)
data class PricingRule(
    val id: String = "",
    val label: String? = null,
    val labelTranslations: Map<String, String>? = null,
    val schedule: List<ScheduleItem>? = null,
    val mode: String = "percent",
    val discountPercent: Double? = null,
    val price: Double? = null,
)
