package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.analytics.screen.onTranslationChanged

/**
 * The translations dialog's body: one field per language in [items]. The default language's field
 * edits the base text; the others edit their translation. Edits go out through [onOptionsChange]
 * as (base, translations), by [onTranslationChanged]. Fields are tagged "<testTag>-<language>" when
 * [testTag] is not blank.
 */
@Composable
fun ContentLambda(
    items: List<String>,
    minLines: Int,
    testTag: String,
    defaultLanguage: String,
    baseTranslation: String,
    translations: Map<String, String>,
    onOptionsChange: (String, Map<String, String>) -> Unit,
) {
    // Scrolls so that many languages or tall multi-line fields stay reachable inside the dialog.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // There is one field per entry, in order. A repeated language gets two fields that edit
        // the same value.
        for (language in items) {
            // The default language shows the base text. A language with no translation yet shows
            // an empty field instead of null.
            OutlinedTextField(
                value = if (language == defaultLanguage) baseTranslation else translations[language].orEmpty(),
                onValueChange = { newValue ->
                    onTranslationChanged(
                        defaultLanguage, onOptionsChange, translations, baseTranslation, language, newValue,
                    )
                },
                modifier = Modifier.fillMaxWidth()
                    .then(if (testTag.isNotBlank()) Modifier.testTag("$testTag-$language") else Modifier),
                label = { Text(language.uppercase()) },
                singleLine = minLines == 1,
                minLines = minLines,
            )
        }
    }
}

/** The translations dialog's confirm button: closes the dialog by clearing [expanded]. */
@Composable
fun ScreenContentLambda(expanded: MutableState<Boolean>, doneLabel: String) {
    // This only closes the dialog. Every edit was already handed on while typing, so nothing is
    // left to save here.
    TextButton(onClick = { expanded.value = false }) {
        Text(doneLabel)
    }
}
