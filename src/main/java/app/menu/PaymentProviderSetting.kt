package app.menu

/** One payment provider's settings in [PaymentSettings]: whether it is on and its mode. */
data class PaymentProviderSetting(
    val enabled: Boolean,
    val mode: String
)
