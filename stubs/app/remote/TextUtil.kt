// Stand-in for the minified string helpers (a StringBuilder concatenation outlined by R8) that
// TaggedHolder uses.
package app.remote

object TextUtil {
    @JvmStatic
    fun joinParts(first: String, separator: String, second: String): String = first + separator + second

    @JvmStatic
    fun buildMessage(prefix: String, value: String, suffix: String): String = prefix + value + suffix
}
