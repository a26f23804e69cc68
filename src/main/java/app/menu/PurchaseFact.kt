package app.menu

// Purchase fact: document id, location, date and total.
data class PurchaseFact(
    val docId: String,
    val locationId: String,
    val date: String,
    val total: Double,
)
