package app.analytics.screen

import androidx.compose.runtime.Composable

/**
 * [TranslationPicker] as the location editor calls it: [entries] holds the text of every language,
 * [defaultLang] (else the first of [languages]) is the language the field shows; an edit sends the
 * new entries with that language. [addLabel] names the translations dialog and [defaultLanguageLabel]
 * closes it; [rows] is the field's line count. [organizationSlug] is
 * not needed here: the languages come in [languages].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TranslationPicker(
    label: String,
    addLabel: String,
    entries: Map<String, String>,
    defaultLang: String?,
    onChange: (Map<String, String>, String?) -> Unit,
    languages: List<String>,
    organizationSlug: String,
    defaultLanguageLabel: String,
    rows: Int = 1,
) {
    val language = defaultLang ?: languages.firstOrNull() ?: ""
    TranslationPicker(
        label = label,
        translationsLabel = addLabel,
        base = entries[language].orEmpty(),
        translations = entries,
        onChange = { _, translations -> onChange(translations, defaultLang ?: language) },
        languages = languages,
        baseLanguageCode = language,
        doneLabel = defaultLanguageLabel,
        primaryLanguageCode = language,
        minLines = rows,
    )
}
