// Stand-in for OkHttp's closeQuietly, for app.support.Coordinator: hands on to the served OkHttp's.
package io

import okhttp3.internal.closeQuietly

object Closeables {
    @JvmStatic fun closeQuietly(closeable: java.io.Closeable?) {
        closeable?.closeQuietly()
    }
}
