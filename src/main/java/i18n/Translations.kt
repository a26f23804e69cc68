package i18n

import app.i18n.ButtonStrings
import app.i18n.UiStrings
import java.util.Locale

/** The app's string bundles by language, as UiStrings builds them. */
object Translations {
    /**
     * lowercase uses Locale.ROOT, so "RU" matches whatever the device locale is. "ru-RU" still
     * falls to English.
     */
    val english: ButtonStrings get() = UiStrings.english
    val russian: ButtonStrings get() = UiStrings.russian
    val georgian: ButtonStrings get() = UiStrings.georgian

    /** The bundle for [locale]; as in AuthViewModel.uiStrings, only an exact "ru" or "ka" picks a translation. */
    fun forLocale(locale: String): ButtonStrings = when (locale.lowercase(Locale.ROOT)) {
        "ru" -> russian
        "ka" -> georgian
        else -> english
    }
}
