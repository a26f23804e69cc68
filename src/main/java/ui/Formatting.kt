package ui

import app.analytics.screen.formatAmount

/** Number texts of the product form's cards. */
object Formatting {
    /** A price for an edit field: "12" for whole amounts, "12.5" otherwise (formatAmount). */
    fun formatPrice(value: Double): String = formatAmount(value)
}
