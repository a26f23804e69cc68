package app.menu

/**
 * The inputs of a setup form, such as a payment provider's credentials; [isConfigured] is false for
 * a provider that needs a setup note besides its fields.
 */
data class FormSpec(
    val fields: List<FormField>,
    val isConfigured: Boolean,
)
