// Stand-in for ZXing's QR Version: the same as qrformat.Version, for app.support.Coordinator.
package app.encoding

typealias QrVersion = qrformat.Version
