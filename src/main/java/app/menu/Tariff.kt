/*
 * Immutable value holder for a plan with monthly and yearly prices.
 */
package app.menu

data class PricingPlan(
    val id: String,
    val name: String,
    val priceMonthly: Double,
    val priceYearly: Double,
    val features: List<Any?>
)
