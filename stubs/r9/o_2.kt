// Stand-in for the minified Kotlin text helper StringsKt (r9.o_2): `e` is String.toDoubleOrNull().
package r9

/** StringsKt number parsing. */
object o_2 {
    /** s.toDoubleOrNull(). */
    fun e(s: String): Double? = s.toDoubleOrNull()
}
