// Stand-in for ZXing's Encoder.willFit (whether the bits fit the version at the level), for app.messaging.ApiClient.
package qrencoder

import qrformat.ErrorCorrectionLevel
import qrformat.Version

object MinimalEncoderSupport {
    @JvmStatic
    fun willFit(numInputBits: Int, version: Version, ecLevel: ErrorCorrectionLevel): Boolean {
        val v = version.zxing
        val numDataBytes = v.totalCodewords - v.getECBlocksForLevel(ecLevel).totalECCodewords
        return numDataBytes >= (numInputBits + 7) / 8
    }
}
