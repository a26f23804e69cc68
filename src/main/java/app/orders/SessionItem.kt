package app.orders

/** One line of an order card: the item [key] (looked up in the item names), its status and stamp. */
data class SessionItem(
    val key: String,
    val status: String?,
    val updatedAt: String?,
)
