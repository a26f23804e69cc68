// Stand-in for ZXing's MinimalEncoder: the app's merged app.support.Coordinator is it (primary the
// encoder set, secondary the text, extra the EC level, closed the GS1 flag; see
// app/messaging/MinimalEncoderFields.kt), for app.messaging.ApiClient.
package qrcode

typealias MinimalEncoder = app.support.Coordinator
