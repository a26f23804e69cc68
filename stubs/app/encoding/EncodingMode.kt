// Stand-in for ZXing's QR Mode: the same as qrformat.Mode, for app.support.Coordinator.
package app.encoding

typealias EncodingMode = qrformat.Mode
