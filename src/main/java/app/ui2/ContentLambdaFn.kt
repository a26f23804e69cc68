package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.i18n.ButtonStrings

/**
 * The AI photo tools' text field labels: [kind] 0 the prompt for a generated photo, any other kind
 * the notes added to an improvement (under the improvements hint).
 */
fun ContentLambdaFn(s: ButtonStrings, kind: Int): @Composable () -> Unit = {
    Text(if (kind == 0) s.generatePromptLabel else s.aiImproveHint)
}
