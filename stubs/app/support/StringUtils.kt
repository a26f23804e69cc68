// Kotlin's CharSequence.split(vararg Char, ignoreCase, limit) (stdlib) under the name
// app.support.StringUtils, in its compiled default-arguments form: split(text, delimiters, limit, mask).
package app.support

object StringUtils {
    fun split(text: CharSequence, delimiters: CharArray, limit: Int, mask: Int): List<String> =
        r9.i_2.U(text, delimiters, limit, mask)
}
