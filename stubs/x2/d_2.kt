// Stand-in for a minified library service interface (x2.d_2): f a flag, g a time limit, shutdown; d and
// k androidx.profileinstaller's DiagnosticsCallback (onResultReceived(code, data), the compressed-profile
// diagnostic).
package x2

interface d_2 {
    fun f(): Boolean
    fun g(): Long
    fun shutdown()
    fun d(code: Int, data: java.io.Serializable?)
    fun k()
}
