/*
 * Builds the row content for a register button: branch 0 shows the Google sign-up label, 1 the QR
 * label, and any other value the already-have-account label.
 */
package app.register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.i18n.RegisterLabels

fun ButtonContentLambda(content: RegisterLabels, branch: Int): @Composable RowScope.() -> Unit = {
    when (branch) {
        0 -> Text(content.signUpWithGoogle)
        1 -> Text(content.registerWithQr)
        else -> Text(content.alreadyHaveAccount)
    }
}
