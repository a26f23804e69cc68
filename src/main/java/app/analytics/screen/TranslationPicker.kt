/*
 * Shows a text field for one translatable string, with an optional dialog for editing other
 * languages, and provides helpers that copy lists and maps into unmodifiable forms.
 * TranslationPicker works out a default language and shows either the base text or a translation.
 * It routes each edit through onTranslationChanged, which reports the new base text and
 * translation map to onChange. The dialog appears only while languageChooserExpanded is true and
 * languages is non-empty.
 */
package app.analytics.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.menu2.ModePickerContent
import app.ui.ContentLambda
import app.ui.ScreenContentLambda
import app.ui2.TitleLabel
import java.util.Collections

@Composable
fun TranslationPicker(
    label: String,
    translationsLabel: String,
    base: String,
    translations: Map<String, String>,
    onChange: (String, Map<String, String>) -> Unit,
    languages: List<String>,
    baseLanguageCode: String,
    doneLabel: String,
    primaryLanguageCode: String? = null,
    minLines: Int = 1,
    testTag: String = "",
) {
    val languageChooserExpanded = remember { mutableStateOf(false) }
    // The default language is resolved in order: primaryLanguageCode, then the first translation
    // whose text equals a non-blank base, then baseLanguageCode. For example, base "Hi" with
    // {"en":"Hi"} and no primary gives "en".
    val defaultLanguage = primaryLanguageCode
        ?: translations.entries.firstOrNull { !base.isBlank() && it.value == base }?.key
        ?: baseLanguageCode
    // When baseLanguageCode is not the default, the field shows that language's translation, and a
    // missing or blank one falls back to base.
    val currentValue = when {
        baseLanguageCode == defaultLanguage -> base
        else -> translations[baseLanguageCode].orEmpty()
    }.ifBlank { base }
    OutlinedTextField(
        value = currentValue,
        onValueChange = { newValue ->
            onTranslationChanged(defaultLanguage, onChange, translations, base, baseLanguageCode, newValue)
        },
        modifier = Modifier.fillMaxWidth().then(if (testTag.isNotBlank()) Modifier.testTag(testTag) else Modifier),
        label = { Text(label) },
        trailingIcon = if (languages.isNotEmpty()) {
            {
                ModePickerContent(testTag, languageChooserExpanded, translationsLabel)
            }
        } else {
            null
        },
        singleLine = minLines == 1,
        minLines = minLines,
    )
    // The language list puts the default first, and distinct drops any repeat of it found in
    // languages.
    if (languageChooserExpanded.value && languages.isNotEmpty()) {
    AlertDialog(
        onDismissRequest = { languageChooserExpanded.value = false },
        confirmButton = { ScreenContentLambda(languageChooserExpanded, doneLabel) },
        title = {
            TitleLabel(
                title = translationsLabel,
                subtitle = label,
            )
        },
        text = {
            ContentLambda(
                items = (listOf(defaultLanguage) + languages).distinct(),
                minLines = minLines,
                testTag = testTag,
                defaultLanguage = defaultLanguage,
                baseTranslation = base,
                translations = translations,
                onOptionsChange = onChange,
            )
        }
    )
}
}

fun onTranslationChanged(
    defaultLanguage: String,
    onOptionsChange: (String, Map<String, String>) -> Unit,
    translations: Map<String, String>,
    baseTranslation: String,
    languageCode: String,
    newValue: String,
) {
    if (languageCode == defaultLanguage) {
        // Editing the default language replaces the base text and also stores it under that code
        // in the map.
        onOptionsChange(newValue, translations + (languageCode to newValue))
    } else {
        // For any other language, a blank value removes its entry instead of storing empty text,
        // and the base text is passed on unchanged. For example, {"de":"Hallo"} edited to ""
        // becomes {}.
        val updatedTranslations = if (newValue.isBlank()) {
            translations - languageCode
        } else {
            translations + (languageCode to newValue)
        }
        onOptionsChange(baseTranslation, updatedTranslations)
    }
}

/**
 * Returns a read-only copy, so later changes to source do not show through; sizes 0 and 1 use
 * compact dedicated collections.
 */
fun <T> copyList(source: List<T>): List<T> = when (source.size) {
    0 -> emptyList()
    1 -> Collections.singletonList(source[0])
    else -> Collections.unmodifiableList(ArrayList(source))
}

/**
 * Follows the same copying rule as copyList, and LinkedHashMap keeps the source's iteration order
 * in the copy.
 */
fun <K, V> copyMap(source: Map<K, V>): Map<K, V> = when (source.size) {
    0 -> emptyMap()
    1 -> {
        val entry = source.entries.first()
        Collections.singletonMap(entry.key, entry.value)
    }
    else -> Collections.unmodifiableMap(LinkedHashMap(source))
}
