// Stand-in for ML Kit's BarcodeScanner (no served jar; minified H8.a_2): decodes the codes of a
// frame with zxing, after turning the luminance upright, so boxes are in the upright frame as ML
// Kit gives them. process runs on the calling (analysis) thread and returns a finished task.
package com.google.mlkit.vision.barcode

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import java.io.Closeable

class BarcodeScanner internal constructor(private val formats: Int) : Closeable {

    private val reader = MultiFormatReader().apply {
        val hints = HashMap<DecodeHintType, Any>()
        val wanted = FORMATS.filterKeys { formats == Barcode.FORMAT_ALL_FORMATS || formats and it != 0 }.values
        hints[DecodeHintType.POSSIBLE_FORMATS] = wanted.toList()
        hints[DecodeHintType.TRY_HARDER] = true
        setHints(hints)
    }

    @Volatile
    private var closed = false

    fun process(image: InputImage): Task<List<Barcode>> {
        if (closed) return Task.forException(IllegalStateException("BarcodeScanner is closed"))
        return try {
            val (data, w, h) = upright(image)
            val source = PlanarYUVLuminanceSource(data, w, h, 0, 0, w, h, false)
            val results = try {
                GenericMultipleBarcodeReader(reader).decodeMultiple(BinaryBitmap(HybridBinarizer(source)))
            } catch (e: NotFoundException) {
                emptyArray()
            } finally {
                reader.reset()
            }
            Task.forResult(results.map { r ->
                val points = r.resultPoints?.filterNotNull().orEmpty()
                // The box is only the spread of the points zxing reports (for a QR code, the
                // centres of its finder and alignment patterns), so it can be smaller than the
                // code itself, unlike ML Kit, whose bounding box covers the whole code.
                val box = if (points.isEmpty()) null else Rect(
                    points.minOf { it.x }.toInt(), points.minOf { it.y }.toInt(),
                    points.maxOf { it.x }.toInt(), points.maxOf { it.y }.toInt(),
                )
                Barcode(r.text, box, FORMATS.entries.firstOrNull { it.value == r.barcodeFormat }?.key ?: Barcode.FORMAT_UNKNOWN)
            })
        } catch (e: Exception) {
            Task.forException(e)
        }
    }

    override fun close() {
        closed = true
    }

    private companion object {
        val FORMATS = linkedMapOf(
            Barcode.FORMAT_CODE_128 to BarcodeFormat.CODE_128,
            Barcode.FORMAT_CODE_39 to BarcodeFormat.CODE_39,
            Barcode.FORMAT_CODE_93 to BarcodeFormat.CODE_93,
            Barcode.FORMAT_CODABAR to BarcodeFormat.CODABAR,
            Barcode.FORMAT_DATA_MATRIX to BarcodeFormat.DATA_MATRIX,
            Barcode.FORMAT_EAN_13 to BarcodeFormat.EAN_13,
            Barcode.FORMAT_EAN_8 to BarcodeFormat.EAN_8,
            Barcode.FORMAT_ITF to BarcodeFormat.ITF,
            Barcode.FORMAT_QR_CODE to BarcodeFormat.QR_CODE,
            Barcode.FORMAT_UPC_A to BarcodeFormat.UPC_A,
            Barcode.FORMAT_UPC_E to BarcodeFormat.UPC_E,
            Barcode.FORMAT_PDF417 to BarcodeFormat.PDF_417,
            Barcode.FORMAT_AZTEC to BarcodeFormat.AZTEC,
        )

        /** The luminance turned by the image's rotation (clockwise), with its new width and height. */
        fun upright(image: InputImage): Triple<ByteArray, Int, Int> {
            val src = image.luminance
            val w = image.width
            val h = image.height
            return when (image.rotationDegrees) {
                90 -> Triple(ByteArray(w * h).also { out ->
                    for (y in 0 until h) for (x in 0 until w) out[x * h + (h - 1 - y)] = src[y * w + x]
                }, h, w)
                180 -> Triple(ByteArray(w * h).also { out ->
                    for (i in src.indices) out[w * h - 1 - i] = src[i]
                }, w, h)
                270 -> Triple(ByteArray(w * h).also { out ->
                    for (y in 0 until h) for (x in 0 until w) out[(w - 1 - x) * h + y] = src[y * w + x]
                }, h, w)
                else -> Triple(src, w, h)
            }
        }
    }
}
