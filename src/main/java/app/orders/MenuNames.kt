package app.orders

/** The menu's display names, by item id and by variant/addon/modifier/option id. */
data class MenuNames(
    val itemNames: Map<String, String> = emptyMap(),
    val optionNames: Map<String, String> = emptyMap(),
)
