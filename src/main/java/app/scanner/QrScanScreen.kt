/*
 * Shows the login QR scanner: the camera set to ScanMode.QR_ONLY, plus a rounded frame in the
 * primary colour that fills the available space and carries a test tag.
 */
package app.scanner

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.analytics.screen.ScannerCamera
import app.login.ScanMode

/** The login section's QR scanner: a framed area; while [isScanning], QR codes go to [onCodeScanned]. */
@Composable
fun QrScanScreen(isScanning: Boolean, onCodeScanned: (String) -> Unit) {
    // The camera and the frame are both emitted into the caller's layout rather than into a
    // container here, and the frame comes second.
    ScannerCamera(isScanning, ScanMode.QR_ONLY, onCodeScanned)
    // The Box has no content. It only takes the full size and draws a 2dp primary border with 12dp
    // corners, which tests find by its tag.
    Box(
        Modifier.fillMaxSize()
            .border(2.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(12.dp))
            .testTag("login-qr-scanner"),
    )
}
