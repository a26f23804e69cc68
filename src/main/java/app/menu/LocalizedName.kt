package app.menu

/** A name in several languages: [translations] by language code, [fallback] when none fits. */
data class LocalizedName(
    val fallback: String?,
    val translations: Map<String, String>,
)
