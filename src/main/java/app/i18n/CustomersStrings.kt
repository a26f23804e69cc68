package app.i18n

/**
 * Strings for the Customers screen.
 */
data class CustomersStrings(
    val title: String,
    val search: String,
    val empty: String,
    val nothingFound: String,
    val noName: String,
    val orders: String,
    val spent: String,
    val lastOrder: String,
    val cancelled: String,
    val addedManually: String,
    val call: String,
)
