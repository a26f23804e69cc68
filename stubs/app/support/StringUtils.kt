// Kotlin's CharSequence.split(vararg Char, ignoreCase, limit) (stdlib) under the name
// app.support.StringUtils, in its compiled default-arguments form: split(text, delimiters, limit, mask).
package app.support

object StringUtils {
    @Suppress("UNUSED_PARAMETER")
    fun split(text: CharSequence, delimiters: CharArray, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, limit = limit)
}
