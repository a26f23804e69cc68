// Stand-in for a library closeQuietly helper (OkHttp/Okio Util.closeQuietly): io.Closeables.
package streams

typealias IoUtils = io.Closeables
