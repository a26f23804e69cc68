package app.scan

import app.i18n.ButtonStrings
import app.qr.QrScanStrings

/** Builds the QR scan screen's texts from the app strings of one language. */
object QrStringsFactory {
    /** The scan texts of [strings], titled "Scan QR code" and submitting with "Sign in". */
    fun from(strings: ButtonStrings): QrScanStrings = QrScanStrings(
        title = strings.scanQrTitle,
        submit = strings.signIn,
        cameraPermNeeded = strings.cameraPermissionRequired,
        grantPermission = strings.grantPermission,
        enterManually = strings.enterCodeManually,
        useScanner = strings.useScanner,
        enterCodeTitle = strings.enterDeviceCode,
        codeLabel = strings.codeLabel,
        pinLabel = strings.pinLabel,
        alignHint = strings.alignQrHint,
        pinRequired = strings.pinRequired,
        invalidPin = strings.invalidPin,
        expired = strings.codeExpired,
        notFound = strings.codeNotFound,
        notConnected = strings.deviceNotConnected,
    )
}
