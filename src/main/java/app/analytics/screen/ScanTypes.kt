package app.analytics.screen

import com.google.mlkit.vision.barcode.common.Barcode

/** What the barcode scanner looks for: QR codes only, or the retail product codes and QR ([app.login.ScanMode]). */
typealias ScanType = app.login.ScanMode

/** The barcodes found in the last analysed frame and that frame's size, for the overlay. */
data class DetectionResult(val barcodes: List<Barcode>, val imageWidth: Int, val imageHeight: Int)

/** One run of the scanner screen, kept while it is shown. */
class ScanSession
