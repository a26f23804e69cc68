package app.analytics.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.qr.QrScanStrings
import auth.AuthResult

/**
 * The QR sign-in and registration page for compiled-style callers: [ScanPage] with the scan texts,
 * the back callback and the code handler; a parameter flagged in [defaults] (bit 3: autoSubmit)
 * takes its default.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun QrCodeScreen(
    labels: QrScanStrings,
    onBack: Function0<*>,
    onCodeDetected: suspend (String, String?) -> AuthResult,
    autoSubmit: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val submitAtOnce = if (defaults and 8 != 0) false else autoSubmit
    val content: @Composable () -> Unit = {
        ScanPage(labels, { onBack() }, onCodeDetected, submitAtOnce)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
