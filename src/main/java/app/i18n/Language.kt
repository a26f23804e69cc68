package app.i18n

/** An interface language the salon screens offer, with its two-letter [code]. */
enum class Language(val code: String) {
    ENGLISH("en"),
    RUSSIAN("ru"),
    GEORGIAN("ka");

    companion object {
        /**
         * The language of a code such as "ru" or "ru-RU": only the first two letters count, in any
         * case; an empty or unknown code gives ENGLISH.
         */
        fun fromCode(code: String): Language {
            // "RU-ru" and "ru" both give "ru"; a one-letter code matches no entry and falls back
            // to ENGLISH.
            val prefix = code.lowercase().take(2)
            return entries.firstOrNull { it.code == prefix } ?: ENGLISH
        }
    }
}
