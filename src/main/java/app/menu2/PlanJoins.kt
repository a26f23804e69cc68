package app.menu2

import app.menu.PricingPlan

/** The plan's display name ("Free", "Basic", ...) under the name the account card reads. */
internal val PricingPlan.label: String get() = name
