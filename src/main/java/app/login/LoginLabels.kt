package app.login

/*
 * The scan page's texts stand in the tree once, as QrScanLabels; LoginLabels (ScanPage, submitCode)
 * and LoginTexts (the login section and QrScanScreen) are that class under the callers' names.
 * The names below are the callers' names for its fields.
 */

/** The QR scan page's texts: [QrScanLabels] under the name ScanPage and submitCode use. */
typealias LoginLabels = QrScanLabels

/** The login section's texts: [QrScanLabels] under the name the login section uses. */
typealias LoginTexts = QrScanLabels

/** The login section's title over the camera-permission prompt. */
val QrScanLabels.qrTitle: String get() = title

/** The button that asks for the camera permission. */
val QrScanLabels.cameraPermissionButton: String get() = grantPermission

/** The hint under the scanner. */
val QrScanLabels.scanHint: String get() = alignHint

/** The title over the manual code entry. */
val QrScanLabels.manualEntryTitle: String get() = enterCodeTitle

/** The button back from manual entry to the scanner. */
val QrScanLabels.backToScan: String get() = useScanner
