// Stand-in for ZXing's MinimalEncoder.VersionSize, for app.messaging.ApiClient.
package qrencoder

enum class VersionSize { SMALL, MEDIUM, LARGE }
