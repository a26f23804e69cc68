package app.menu

/**
 * A location's online-payment settings as the location editor edits them: the online switch and
 * each provider's settings by provider key.
 */
data class PaymentSettings(
    val onlineEnabled: Boolean,
    val providers: Map<String, PaymentProviderSetting>,
    // The payment methods the location editor offers besides the online providers
    val card: Boolean = false,
    val cash: Boolean = false,
    val payAtTable: Boolean = false,
    val payOnPickup: Boolean = false,
    val minimumAmount: String = "",
    val instructions: String = "",
)
