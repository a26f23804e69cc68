/*
 * A composable lambda object that forwards its stored texts, callbacks and mode to ScanPage. It
 * uses flags computed from its own fields, not the ones it is called with.
 */
package app.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.scanner.ScanPage

    class LoginSectionLambda(
        val texts: LoginTexts,
        val onRetry: () -> Unit,
        val onCodeChange: suspend (String, String) -> Unit,
        val isQrMode: Boolean,
        val changedFlags: Int,
        val defaultFlags: Int
    ) : (Composer, Int) -> Unit {

        override fun invoke(composer: Composer, changed: Int) {
            val c: Composer = composer
            // This shadows the changed argument, so the caller's value is ignored; bit 0x1 is
            // always set before the update.
            val changed = updateChangedFlags(changedFlags or 0x1)
            ScanPage(texts, onRetry, onCodeChange, isQrMode, c, changed, defaultFlags)
        }
    }
