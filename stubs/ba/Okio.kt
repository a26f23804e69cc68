// okio's Path (ba.y_2) and Buffer (ba.h_2, m0 = writeUtf8) under their minified names (okio is served).
package ba

typealias y_2 = okio.Path

class h_2 {
    @JvmField val buffer = okio.Buffer()

    fun m0(text: String): h_2 = apply { buffer.writeUtf8(text) }
}
