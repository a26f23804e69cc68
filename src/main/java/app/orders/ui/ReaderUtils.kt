/*
 * Reads this reader to its end in 8192-char chunks and returns all the text; the reader is not
 * closed.
 */
package app.orders.ui

import java.io.Reader
import java.io.StringWriter

fun Reader.readAll(): String {
    val stringWriter = StringWriter()
    val buffer = CharArray(8192)
    var read = this.read(buffer)
    while (read >= 0) {
        stringWriter.write(buffer, 0, read)
        read = this.read(buffer)
    }
    return stringWriter.toString()
}
