package app.analytics.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * A text written in the menu's base language plus its translations: the base field ([label] and,
 * with [menuLanguage] set, "[baseLabel]: language"), one field per other language of [languages],
 * and a [seedBase] button that fills the [autotranslate] language's empty translation with the
 * base text. Each edit hands the base text and all translations to [onChange].
 */
@Composable
fun TranslationField(
    label: String,
    baseLabel: String,
    base: String,
    translations: Map<String, String>,
    onChange: (String, Map<String, Any?>) -> Unit,
    languages: List<String>,
    autotranslate: String,
    seedBase: String,
    menuLanguage: String?,
    minLines: Int = 1,
    testTagPrefix: String = "",
) {
    // Editing the base passes the translations on unchanged. Translation fields are tagged with
    // the prefix, a dash and the code, e.g. "name-fr".
    OutlinedTextField(
        value = base,
        onValueChange = { onChange(it, translations) },
        label = { Text(if (menuLanguage != null) "$label ($baseLabel: $menuLanguage)" else label) },
        minLines = minLines,
        modifier = Modifier.fillMaxWidth().testTag(testTagPrefix),
    )
    for (lang in languages) {
        // The menu language is already the base field, so it gets no translation field of its own.
        if (lang == menuLanguage) continue
        // translations + (lang to text) builds a new map with that language replaced or added. A
        // missing translation shows as an empty field.
        OutlinedTextField(
            value = translations[lang] ?: "",
            onValueChange = { text -> onChange(base, translations + (lang to text)) },
            label = { Text("$label (${lang.uppercase()})") },
            minLines = minLines,
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp).testTag("$testTagPrefix-$lang"),
        )
    }
    // Seeding never overwrites a translation already written.
    if (autotranslate != menuLanguage && autotranslate in languages && translations[autotranslate].isNullOrBlank() && base.isNotBlank()) {
        // For example, base "Soup" with autotranslate "de" listed, not the menu language and
        // without a "de" entry sends the base unchanged plus "de" to "Soup".
        TextButton(onClick = { onChange(base, translations + (autotranslate to base)) }) {
            Text(seedBase)
        }
    }
}
