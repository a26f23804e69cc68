// Stand-in for OkHttp's connection as a closeable. Shape only.
package net

open class Connection : java.io.Closeable { override fun close() {} }
