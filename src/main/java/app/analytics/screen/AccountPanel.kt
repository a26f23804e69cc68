/*
 * Renders the account panel in two ways: a composable that lays out a titled surface with its
 * buttons, and a plain-function bridge that wraps that composable in a lambda and runs it on a
 * composer the caller passes in. The bridge turns the untyped Function0 callbacks into () -> Unit
 * lambdas before handing them to the composable. Test tags on the panel and its buttons give UI
 * tests stable handles.
 */
package app.analytics.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.i18n.AccountStrings

/**
 * The account panel: its title, a "Sign out" button while [signedIn], and a close button that
 * calls [onDismiss]. [onSignOut] signs the user out (the auth gate passes the view model's
 * sign-out action).
 */
@Composable
fun AccountPanel(
    strings: AccountStrings,
    signedIn: Boolean,
    onDismiss: () -> Unit,
    onSignOut: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then full width and the "account-panel" tag that tests
    // look the panel up by.
    Surface(
        modifier = modifier.fillMaxWidth().testTag("account-panel"),
        tonalElevation = 2.dp,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = strings.accountTitle,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // When signedIn is false only the close button is shown, so the row is never
                // empty.
                if (signedIn) {
                    OutlinedButton(onClick = onSignOut, modifier = Modifier.testTag("account-sign-out")) {
                        Text(strings.logoutLabel)
                    }
                }
                // The close button is always shown; a caller with nothing to close can pass an
                // empty onDismiss.
                TextButton(onClick = onDismiss, modifier = Modifier.testTag("account-close")) {
                    Text(strings.close)
                }
            }
        }
    }
}

/** [AccountPanel] for compiled-style callers ([app.admin.AdminScreenLambda] kind 1). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AccountPanel(
    strings: AccountStrings,
    signedIn: Boolean,
    onDismiss: Function0<*>,
    onSignOut: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    // Casting the composable lambda to (Composer, Int) -> Unit and calling it with the caller's
    // composer runs its content in that composition; the caller's changed flags are not forwarded,
    // and 0 is passed instead.
    val content: @Composable () -> Unit = {
        AccountPanel(strings, signedIn, { onDismiss() }, { onSignOut() })
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
