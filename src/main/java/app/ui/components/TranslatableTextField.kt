/*
 * Edits a text in one language together with its translations, and remembers nothing itself except
 * whether the translation fields are shown. The caller owns both the text and the map. Each field
 * reports a full (text, translations) pair to onChange and shows only what comes back in value and
 * translations.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * A text field in the [primaryLanguage] with its translations: [hint] stands under the field, and
 * the [translationsTitle] button opens one field per other language of [languages]. Every edit
 * hands the text and the whole translation map to [onChange]; a translation cleared to blank is
 * dropped from the map.
 */
@Composable
fun TranslatableTextField(
    label: String,
    translationsTitle: String,
    value: String,
    translations: Map<String, String>,
    onChange: (String, Map<String, String>) -> Unit,
    languages: List<String>,
    primaryLanguage: String,
    hint: String,
    testTag: String = "",
    minLines: Int = 1,
) {
    // Whether the translation fields are open. It is remembered across recompositions but starts
    // closed whenever the field enters the composition.
    val open = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
        // The main field passes the current translations through unchanged, so an edit here never
        // touches them.
        OutlinedTextField(
            value = value,
            onValueChange = { onChange(it, translations) },
            modifier = Modifier.fillMaxWidth().let { if (testTag.isEmpty()) it else it.testTag(testTag) },
            label = { Text(label) },
            minLines = minLines,
        )
        Text(hint, color = AppColors.muted, style = MaterialTheme.typography.bodySmall)
        // The primary language already has the main field, so it is left out. With languages
        // ["en", "fr"] and primary "en", only a French field appears, and with no other languages
        // the toggle button is not shown at all.
        val others = languages.filter { it != primaryLanguage }
        if (others.isNotEmpty()) {
            TextButton(onClick = { open.value = !open.value }) { Text(translationsTitle) }
            if (open.value) {
                for (language in others) {
                    // Each translation edit sends the unchanged main value with an updated map.
                    // For example, typing "Pain" under "fr" adds fr to "Pain", while clearing it
                    // to blank removes the "fr" key instead of storing an empty entry.
                    OutlinedTextField(
                        value = translations[language] ?: "",
                        onValueChange = { text ->
                            val updated = if (text.isBlank()) translations - language else translations + (language to text)
                            onChange(value, updated)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(label + " (" + language.uppercase() + ")") },
                        minLines = minLines,
                    )
                }
            }
        }
    }
}
