// Stand-in for ZXing's MinimalEncoder.VersionSize: the same as qrencoder.VersionSize, for app.support.Coordinator.
package encoder

typealias SizeClass = qrencoder.VersionSize
