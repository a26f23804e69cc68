// Stand-in for ZXing's MinimalEncoder.VersionSize. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package qrencoder

enum class VersionSize { SMALL, MEDIUM, LARGE }
