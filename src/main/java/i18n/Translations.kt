package i18n

import app.i18n.ButtonStrings
import app.i18n.UiStrings

/** The app's string bundles by language, as UiStrings builds them. */
object Translations {
    val english: ButtonStrings get() = UiStrings.english
    val russian: ButtonStrings get() = UiStrings.russian
    val georgian: ButtonStrings get() = UiStrings.georgian
}
