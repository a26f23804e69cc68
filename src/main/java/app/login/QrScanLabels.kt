/*
 * Holds every display string the QR login screen shows. Being a data class, it compares by value
 * and supports copy for changing single strings.
 */
package app.login

data class QrScanLabels(
    val title: String,
    val submit: String,
    val cameraPermNeeded: String,
    val grantPermission: String,
    val enterManually: String,
    val useScanner: String,
    val enterCodeTitle: String,
    val codeLabel: String,
    val pinLabel: String,
    val alignHint: String,
    val pinRequired: String,
    val invalidPin: String,
    val expired: String,
    val notFound: String,
    val notConnected: String,
)
