package app.menu

/**
 * One online-payment integration of [PaymentProviders]: its key and shown name, the country codes
 * it serves (null: every country), the credential fields it asks for, and whether it can be
 * connected yet (true only for the providers with their own field sets).
 */
data class PaymentProvider(
    val id: String,
    val name: String,
    val countries: List<String>?,
    val fields: List<PaymentField>,
    val available: Boolean,
)
