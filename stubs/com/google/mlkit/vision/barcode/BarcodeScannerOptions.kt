// Stand-in for ML Kit's BarcodeScannerOptions (no served jar): the formats a scanner looks for, as
// ML Kit's Barcode.FORMAT_* bit flags (0 is all formats).
package com.google.mlkit.vision.barcode

class BarcodeScannerOptions private constructor(val formats: Int) {
    class Builder {
        private var formats = 0

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder {
            formats = moreFormats.fold(format) { acc, f -> acc or f }
            return this
        }

        fun build(): BarcodeScannerOptions = BarcodeScannerOptions(formats)
    }
}
