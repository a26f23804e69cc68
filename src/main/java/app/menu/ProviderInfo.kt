package app.menu

/** A payment provider as the location editor's connect action names it: [PaymentProvider]. */
typealias ProviderInfo = PaymentProvider
