package app.orders.ui

import java.text.NumberFormat
import java.util.Locale

/**
 * [price] written for the UI language [language]: whole amounts without decimals, others with up
 * to two, with that language's separators.
 */
fun formatPrice(price: Double, language: String): String {
    val format = NumberFormat.getNumberInstance(Locale.forLanguageTag(language))
    format.minimumFractionDigits = 0
    // With 0 to 2 fraction digits, 12.0 shows "12", 12.5 shows "12.5" and 3.456 rounds to "3.46".
    format.maximumFractionDigits = 2
    return format.format(price)
}
