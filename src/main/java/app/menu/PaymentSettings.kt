package app.menu

/**
 * A location's online-payment settings as the location editor edits them: the online switch and
 * each provider's settings by provider key.
 */
data class PaymentSettings(
    val onlineEnabled: Boolean,
    val providers: Map<String, PaymentProviderSetting>
)
