// Stand-ins for smithy-kotlin's SdkSource and its ByteArray source under their minified names L4.F_2
// and L4.c_2, on okio.
package L4

import okio.Buffer

interface F_2 {
    /** Reads up to [limit] bytes into [sink]; -1 at the end. */
    fun read(sink: Buffer, limit: Long): Long
}

class c_2(bytes: ByteArray) : F_2 {
    private val buffer = Buffer().write(bytes)

    override fun read(sink: Buffer, limit: Long): Long = if (buffer.size == 0L) -1L else buffer.read(sink, limit)
}
