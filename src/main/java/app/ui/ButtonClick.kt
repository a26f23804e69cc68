package app.ui

/**
 * Click handler of a payment button: hands the checkout [onPay] its payment method, "cash" for
 * kind 5 and "card" for kind 6.
 */
class ButtonClick(private val kind: Int, private val onPay: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Every kind other than 5 pays by "card".
        val method = when (kind) {
            5 -> "cash"
            else -> "card"
        }
        (onPay as (Any?) -> Any?)(method)
    }
}
