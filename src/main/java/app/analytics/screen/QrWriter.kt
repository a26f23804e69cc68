package app.analytics.screen

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

/** Encodes QR codes with ZXing's [QRCodeWriter]. */
object QrWriter {
    /** The module matrix of [contents] as a [width] x [height] code. */
    fun encode(
        contents: String,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        hints: Map<EncodeHintType, *>,
    ): BitMatrix = QRCodeWriter().encode(contents, format, width, height, hints)
}
