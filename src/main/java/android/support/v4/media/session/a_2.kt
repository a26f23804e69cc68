package android.support.v4.media.session

/**
 * [LocalizedText] under the minified name compiled callers use: the name of an item in one
 * language, taken from its translations.
 */
object a_2 {
    /** The [translations] entry for [language] when it is not blank, else [fallback], else "". */
    @JvmStatic
    fun a(fallback: String?, language: String?, translations: Map<String, String>?): String =
        LocalizedText.resolve(translations, language.orEmpty(), fallback)
}
