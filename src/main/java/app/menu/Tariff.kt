package app.menu

/**
 * Data-class equality compares features element by element, so entries need meaningful equals.
 */
data class Tariff(
    val id: String,
    val name: String,
    val priceMonthly: Double,
    val priceYearly: Double,
    val features: List<Any?>
)
