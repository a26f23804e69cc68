package app.scanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.login.LoginTexts
import auth.AuthResult

/**
 * The result a code handler without a result of its own gives the scan page: the handler has
 * dealt with the code (its own state shows the outcome), so the page shows no message for it.
 */
object HandledByCaller : AuthResult

/**
 * app.analytics.screen.ScanPage for app.login's compiled-style section, whose code handler takes
 * the secondary code as a string (blank for none) and returns nothing; a parameter flagged in
 * [defaults] (bit 3: autoSubmit) takes its default.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ScanPage(
    labels: LoginTexts,
    onBack: () -> Unit,
    onCodeDetected: suspend (String, String) -> Unit,
    autoSubmit: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Bit 3 (value 8) of defaults means autoSubmit was not passed, and its default is false.
    val submitAtOnce = if (defaults and 8 != 0) false else autoSubmit
    // The inner page may report no secondary code. The handler receives that as an empty string.
    val content: @Composable () -> Unit = {
        app.analytics.screen.ScanPage(
            labels,
            onBack,
            { code, secondary ->
                onCodeDetected(code, secondary.orEmpty())
                // This is returned once the handler finishes, so the page adds no message of its
                // own.
                HandledByCaller
            },
            submitAtOnce,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
