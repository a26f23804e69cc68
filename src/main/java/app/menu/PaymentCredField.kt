/*
 * One payment credential field: key, label, plus secret and optional flags.
 */
package app.menu

data class PaymentCredField(
    val key: String,
    val label: String,
    val secret: Boolean,
    val optional: Boolean,
)
