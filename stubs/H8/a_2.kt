// Stand-in for the minified H8.a_2: ML Kit's BarcodeScanner client (closed with its analysis
// executor when the scanner leaves the composition).
package H8

typealias a_2 = com.google.mlkit.vision.barcode.BarcodeScanner
