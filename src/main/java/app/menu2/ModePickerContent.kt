package app.menu2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The translated field's trailing icon: opens the translations dialog by setting [expanded]. The
 * button is tagged "<testTag>-translations" when [testTag] is not blank.
 */
@Composable
fun ModePickerContent(testTag: String, expanded: MutableState<Boolean>, translationsLabel: String) {
    // A blank testTag gives the button no tag at all rather than a bare "-translations" one.
    IconButton(
        onClick = { expanded.value = true },
        modifier = if (testTag.isNotBlank()) Modifier.testTag("$testTag-translations") else Modifier,
    ) {
        // The button holds only this icon, so translationsLabel is its only accessible name.
        Icon(Icons.Filled.Translate, contentDescription = translationsLabel)
    }
}
