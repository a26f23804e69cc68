// Stand-in for androidx.profileinstaller's DiagnosticsCallback under its minified name V7.e_2:
// d is onResultReceived(code, data), k onDiagnosticReceived.
package V7

interface e_2 {
    fun d(code: Int, data: java.io.Serializable?)
    fun k()
}
