package app.menu

// Refund fact: location, date and amount.
data class RefundFact(
    val locationId: String,
    val date: String,
    val amount: Double,
)
