package app.menu

/** The integrations the location editor offers: [PaymentProviders.all]. */
typealias IntegrationCatalog = PaymentProviders
