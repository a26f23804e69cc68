// okio's path-from-buffer (Path.toPath(normalize) on the buffer's text) under the minified name ca.c_2.d.
package ca

import okio.Path.Companion.toPath

object c_2 {
    @JvmStatic
    fun d(buffer: ba.h_2, normalize: Boolean): okio.Path = buffer.buffer.readUtf8().toPath(normalize)
}
