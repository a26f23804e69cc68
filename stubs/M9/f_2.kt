// Stand-in for OkHttp's internal Util under its minified name M9.f_2: `b` is closeQuietly.
package M9

import java.io.Closeable

/** Util. */
object f_2 {
    /** Closes [closeable], rethrowing runtime exceptions and ignoring checked ones. */
    @JvmStatic
    fun b(closeable: Closeable) = io.Closeables.closeQuietly(closeable)
}
