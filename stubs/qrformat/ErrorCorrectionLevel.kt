// Stand-in for ZXing's ErrorCorrectionLevel (served). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package qrformat

typealias ErrorCorrectionLevel = com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
