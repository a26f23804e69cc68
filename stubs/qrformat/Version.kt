// Stand-in for ZXing's QR Version: its number, handing on to the served zxing Version, for app.messaging.ApiClient.
package qrformat

class Version private constructor(@JvmField val zxing: com.google.zxing.qrcode.decoder.Version) {
    val versionNumber: Int get() = zxing.versionNumber

    companion object {
        @JvmStatic fun forNumber(number: Int): Version = Version(com.google.zxing.qrcode.decoder.Version.getVersionForNumber(number))
    }
}
