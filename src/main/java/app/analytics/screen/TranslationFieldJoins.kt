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
    // For example, defaultLang null with languages [en, fr] shows "en", and the field's text is
    // entries["en"], or empty if there is none.
    val language = defaultLang ?: languages.firstOrNull() ?: ""
    // The base text the picker hands over is dropped. The caller gets only the translations map,
    // with defaultLang when it was given, else the resolved language.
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

/**
 * [TranslationPicker] in its compiled form, as compiled restart lambdas (app.ui2.ContentRenderer)
 * call it: bits 8, 9 and 10 of [defaults] leave primaryLanguageCode, minLines and testTag at their
 * defaults (null, 1, "").
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun TranslationPicker(
    label: String, translationsLabel: String, base: String, translations: Map<String, String>,
    onChange: (String, Map<String, String>) -> Unit, languages: List<String>, baseLanguageCode: String,
    doneLabel: String, primaryLanguageCode: String?, minLines: Int, testTag: String,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // For example, defaults = 1024 keeps the given language and line count but clears the tag.
    // [changed] is passed on; changed1 is not.
    val content: @Composable () -> Unit = {
        TranslationPicker(
            label, translationsLabel, base, translations, onChange, languages, baseLanguageCode, doneLabel,
            if (defaults and 256 != 0) null else primaryLanguageCode,
            if (defaults and 512 != 0) 1 else minLines,
            if (defaults and 1024 != 0) "" else testTag,
        )
    }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
}
