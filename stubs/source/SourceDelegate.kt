// Stand-in for a library data source interface (minified, renamed): shape only.
package source

interface SourceDelegate {
    fun name(): String
    fun count(): Int
    fun isOpen(): Boolean
    fun info(): meta.Metadata
    fun length(): Long
    fun forFormat(format: formats.Format): formats.Timestamp
}
