// Stand-in for OkHttp's closeQuietly, for app.support.Coordinator.
package io

object Closeables {
    @JvmStatic fun closeQuietly(closeable: java.io.Closeable?) {
        try { closeable?.close() } catch (e: RuntimeException) { throw e } catch (e: Exception) {}
    }
}
