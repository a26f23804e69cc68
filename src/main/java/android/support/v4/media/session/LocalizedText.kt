package android.support.v4.media.session

/** Picks the text of a localized name for one language. */
object LocalizedText {
    /**
     * The [translations] entry for [language] when it is not blank, else [fallback], else "".
     */
    fun resolve(translations: Map<String, String>?, language: String, fallback: String?): String {
        val translated = translations?.get(language)
        // A blank translation counts as missing, so the fallback shows instead of empty text.
        return if (!translated.isNullOrBlank()) translated else fallback.orEmpty()
    }
}
