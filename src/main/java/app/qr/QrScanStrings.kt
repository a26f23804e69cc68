package app.qr

/** The QR scan screen's texts: [app.login.QrScanLabels] under the name the auth gate uses. */
typealias QrScanStrings = app.login.QrScanLabels
