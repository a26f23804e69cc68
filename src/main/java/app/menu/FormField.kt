package app.menu

/**
 * One input of a setup form, such as a payment provider's key: the value is stored under [key],
 * [label] names it, a [isSecret] value is masked on screen, and an [optional] one may stay empty.
 */
data class FormField(
    val key: String,
    val label: String,
    val isSecret: Boolean,
    val optional: Boolean,
)
