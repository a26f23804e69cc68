package app.ui

/**
 * The price text of a priced row (kind 4: the item's price with two decimals and the currency), one
 * of the bodies of [ScreenContentLambda].
 */
typealias SupportingTextLambda = ScreenContentLambda
