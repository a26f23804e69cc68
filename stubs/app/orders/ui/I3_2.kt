// smithy-kotlin's UserInfo built from an encoded user-info text (the minified app.orders.ui.I3_2.b):
// the encoding's encodableFromEncoded does the decoding.
package app.orders.ui

object I3_2 {
    @JvmStatic
    fun b(encoding: h5.g_2, encoded: String): h5.b_2 = encoding.encodableFromEncoded(encoded)
}
