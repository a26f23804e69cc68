package app.login

/** Which codes a scanner reads: QR codes only, or also the retail barcodes. */
enum class ScanMode {
    QR_ONLY,
    RETAIL,
}
