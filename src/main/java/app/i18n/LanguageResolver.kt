package app.i18n

/**
 * Resolves [ModeLabels] from a language code; only its first two letters count.
 */
object LanguageResolver {
    /**
     * Matching is by prefix after lowercasing, so "RU-ru" gives RUSSIAN, and an empty or unknown
     * code gives ENGLISH.
     */
    fun fromCode(code: String): ModeLabels {
        val lower = code.lowercase()
        return when {
            lower.startsWith("ru") -> ModeLabels.RUSSIAN
            lower.startsWith("ka") -> ModeLabels.GEORGIAN
            else                   -> ModeLabels.ENGLISH
        }
    }
}
