package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.ui.graphics.vector.ImageVector

/** The QR scanner icon of the login section: Material's QrCodeScanner. */
val ScannerIcon: ImageVector get() = Icons.Filled.QrCodeScanner
