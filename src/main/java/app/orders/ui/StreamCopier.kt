/*
 * Copies this stream into out in bufferSize chunks until end of stream and returns the number of
 * bytes copied; neither stream is closed.
 */
package app.orders.ui

import java.io.InputStream
import java.io.OutputStream

fun InputStream.copyStream(out: OutputStream, bufferSize: Int): Long {
    val buffer = ByteArray(bufferSize)

    var bytesCopied = 0L
    var read = this.read(buffer)

    while (read >= 0) {
        out.write(buffer, 0, read)
        bytesCopied += read
        read = this.read(buffer)
    }

    return bytesCopied
}
