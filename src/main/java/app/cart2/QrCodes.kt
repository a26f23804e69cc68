/*
 * Renders text into a black-and-white QR bitmap and shares a bitmap as a PNG through the system
 * chooser. createQrBitmap produces the image and shareQrBitmap writes it to the cache directory.
 * shareQrBitmap then exposes the file via FileProvider and starts an ACTION_SEND intent.
 */
package app.cart2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.content.FileProvider
import app.analytics.screen.QrWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.io.File

internal object QrCodes {
    /**
     * Any exception from encoding or bitmap creation is caught, and the function returns null.
     */
    fun createQrBitmap(size: Int, content: String): Bitmap? = runCatching {
        val hints = mapOf(
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
            EncodeHintType.MARGIN to 1,
        )
        val matrix = QrWriter.encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            val row = y * matrix.width
            for (x in 0 until matrix.width) {
                // Pixels are stored row by row, so the pixel at (x, y) sits at y * width + x.
                pixels[row + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height)
        }
    }.getOrNull()

    fun shareQrBitmap(context: Context, bitmap: Bitmap, fileBaseName: String) {
        val directory = File(context.cacheDir, "shared_qr").apply { mkdirs() }
        // A blank name becomes "qr". Otherwise each character outside letters, digits, underscore,
        // dot and dash becomes "_", and the name is cut to 48 characters, so "My QR!" becomes
        // "My_QR_".
        val safeName = fileBaseName
            .takeIf { it.isNotBlank() }
            ?.replace(Regex("[^A-Za-z0-9_.-]"), "_")
            ?.take(48)
            ?: "qr"
        // A later share with the same name overwrites the earlier file.
        val imageFile = File(directory, "$safeName.png")
        imageFile.outputStream().use { output ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        }
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws.
        val imageUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", imageFile)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            // The receiving app needs this flag to read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, null))
    }

}
