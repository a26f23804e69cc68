// Stand-in for ML Kit's BarcodeScanning entry point (no served jar).
package com.google.mlkit.vision.barcode

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = BarcodeScanner(options.formats)
}
