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
    // The location editor's appearance fields that the ones above don't hold under another name
    val welcomeTextLanguage: String? = null,
    val primaryColor: String = "",
    val footerTranslations: Map<String, String> = emptyMap(),
    val footerLanguage: String? = null,
)
