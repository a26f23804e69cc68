// Stand-in for the minified Kotlin text helper StringsKt (r9.i_2): `I` is CharSequence.isBlank(),
// `f0` is String.take(n) with the count first.
package r9

/** StringsKt blank test. */
object i_2 {
    /** s.isBlank(). */
    @JvmStatic
    fun I(s: CharSequence): Boolean = s.isBlank()

    /** s.take(n): the first [n] characters of [s]. */
    @JvmStatic
    fun f0(n: Int, s: String): String = s.take(n)
}
