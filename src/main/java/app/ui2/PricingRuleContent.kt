package app.ui2

/**
 * The body of one pricing rule's card in the dish editor (rule, strings, change handler, dish,
 * index): [CardContentLambda]'s pricing-rule form (kind 2).
 */
typealias PricingRuleContent = CardContentLambda
