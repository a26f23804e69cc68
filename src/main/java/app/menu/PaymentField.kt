package app.menu

/**
 * A credential a [PaymentProvider] asks for: its key in the saved settings, its label, whether the
 * value is a secret (hidden while typed), and whether it may stay empty.
 */
data class PaymentField(
    val key: String,
    val label: String,
    val secret: Boolean,
    val optional: Boolean,
)
