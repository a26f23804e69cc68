// Stand-in for ZXing's ErrorCorrectionLevel (served), for app.messaging.ApiClient.
package qrformat

typealias ErrorCorrectionLevel = com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
