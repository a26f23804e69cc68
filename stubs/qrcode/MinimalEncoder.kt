// Stand-in for ZXing's MinimalEncoder (GS1 flag, error-correction level). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package qrcode

class MinimalEncoder(@JvmField val isGS1: Boolean, @JvmField val ecLevel: Any?)
