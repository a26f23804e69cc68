package app.catalog

/**
 * A product row of the product list: its name, a detail line, and whether it is highlighted (a
 * highlighted row shows its detail without the unit suffix).
 */
data class Product(val name: String, val detail: String, val highlighted: Boolean)
