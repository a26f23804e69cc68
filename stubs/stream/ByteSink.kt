// okio's BufferedSink and BufferedSource under the names that media.buffer's bodies use.
package stream

import okio.BufferedSink
import okio.BufferedSource

class ByteSink(@JvmField val sink: BufferedSink) {
    fun write(bytes: ByteArray, offset: Int, length: Int) {
        sink.write(bytes, offset, length)
    }
}

class ByteSource(@JvmField val source: BufferedSource)
