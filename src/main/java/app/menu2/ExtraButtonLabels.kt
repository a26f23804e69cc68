package app.menu2

/** The list-editing button labels that ButtonContentLambda reads from its nested extra group. */
internal class ExtraButtonLabels(
    val addItem: String,
    val addGroup: String,
    val remove: String,
    val dismiss: String,
    val edit: String,
)
