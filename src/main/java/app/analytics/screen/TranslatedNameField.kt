/*
 * Adapts a call with untyped map, list and callback arguments, a composer and a defaults bit mask
 * into a typed TranslationPicker call. The bit mask decides which optional values are replaced by
 * defaults. For example, defaults = 768 (256 + 512) gives a null primaryLanguageCode and one line,
 * while testTag is kept.
 */
package app.analytics.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A name field with its translations for compiled-style callers: [TranslationPicker]; a parameter
 * flagged in [defaults] (bit 8 primaryLanguageCode, bit 9 minLines, bit 10 testTag) takes its
 * default.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun TranslatedNameField(
    label: String,
    translationsLabel: String,
    base: String,
    translations: Map<*, *>,
    onChange: Function2<*, *, *>,
    languages: List<*>,
    baseLanguageCode: String,
    doneLabel: String,
    primaryLanguageCode: String?,
    minLines: Int,
    testTag: String?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // This cast checks only that onChange is a two-argument function; its argument types are not
    // checked until it is called.
    val onTranslationsChange = onChange as (String, Map<String, String>) -> Unit
    // When bit 10 is clear, a null testTag still becomes an empty string through orEmpty.
    val content: @Composable () -> Unit = {
        TranslationPicker(
            label,
            translationsLabel,
            base,
            translations as Map<String, String>,
            onTranslationsChange,
            languages as List<String>,
            baseLanguageCode,
            doneLabel,
            primaryLanguageCode = if (defaults and 256 != 0) null else primaryLanguageCode,
            minLines = if (defaults and 512 != 0) 1 else minLines,
            testTag = if (defaults and 1024 != 0) "" else testTag.orEmpty(),
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
