// Stand-in for a library closeQuietly helper (OkHttp/Okio Util.closeQuietly).
package streams

import java.io.Closeable

object IoUtils {
    fun closeQuietly(closeable: Closeable?) {
        try { closeable?.close() } catch (e: RuntimeException) { throw e } catch (_: Exception) {}
    }
}
