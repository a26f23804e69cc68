package app.menu

/**
 * Plain value holder; equality, hashing and copy come from the data class.
 */
data class WebAppearanceDraft(
    val accentColor: String,
    val pageBackground: String,
    val fontFamily: String,
    val cornerStyle: String,
    val welcomeText: String,
    val welcomeTextTranslations: Map<*, *>,
)
