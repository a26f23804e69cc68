// Stand-in for the minified Kotlin text helper StringsKt (r9.i_2): `I` is CharSequence.isBlank(),
// `f0` is String.take(n) with the count first, `U` split(delimiters) ($default form), `h0` trim, `k0` trimEnd(char).
package r9

/** StringsKt blank test. */
object i_2 {
    /** s.isBlank(). */
    @JvmStatic
    fun I(s: CharSequence): Boolean = s.isBlank()

    /** s.take(n): the first [n] characters of [s]. */
    @JvmStatic
    fun f0(n: Int, s: String): String = s.take(n)

    /** s.split(*delimiters, ignoreCase, limit) with the compiled `$default` mask. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun U(s: CharSequence, delimiters: CharArray, limit: Int, mask: Int): List<String> =
        s.split(*delimiters, ignoreCase = false, limit = if (mask and 4 != 0) 0 else limit)

    /** s.trim(). */
    @JvmStatic
    fun h0(s: String): CharSequence = s.trim()

    /** s.trimEnd(c). */
    @JvmStatic
    fun k0(s: String, c: Char): String = s.trimEnd(c)
}
