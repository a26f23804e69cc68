package app.admin

import app.i18n.LanguageResolver
import app.i18n.ModeLabels

/** The mode picker labels for a language code: [LanguageResolver.fromCode] under the name the auth gate uses. */
fun ModeLabels.Companion.forLanguage(code: String): ModeLabels = LanguageResolver.fromCode(code)
