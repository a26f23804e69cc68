package data

/** A pricing plan as the account card reads it: [app.menu.PricingPlan]. */
typealias PlanEntry = app.menu.PricingPlan
