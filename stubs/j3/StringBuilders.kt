// Stand-in for an R8-outlined StringBuilder tail (the end of a data class toString), under the
// minified name j3.StringBuilders.
package j3

object StringBuilders {
    /** Appends [value] and [suffix] to [sb] and returns the text. */
    @JvmStatic
    fun o(sb: StringBuilder, value: Boolean, suffix: String): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }
}
