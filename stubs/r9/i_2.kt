// Stand-in for the minified Kotlin text helper StringsKt (r9.i_2): `I` is CharSequence.isBlank().
package r9

/** StringsKt blank test. */
object i_2 {
    /** s.isBlank(). */
    @JvmStatic
    fun I(s: CharSequence): Boolean = s.isBlank()
}
