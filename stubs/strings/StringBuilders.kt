// Stand-in for the R8 string-concatenation outline that the app's compiled Java code calls as
// strings.StringBuilders: format(value, prefix) is prefix followed by the value.
package strings

object StringBuilders {
    @JvmStatic
    fun format(value: Int, prefix: String): String = prefix + value
}
