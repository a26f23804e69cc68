package app.menu

/** An integration the location editor lists: a [PaymentProvider]. */
typealias Integration = PaymentProvider
