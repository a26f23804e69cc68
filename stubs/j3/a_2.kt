// Stand-in for the R8 string-concatenation outline j3.a_2: `i` joins two strings, `g` puts a number between two.
package j3

/** String outlines. */
object a_2 {
    /** [a] followed by [b]. */
    @JvmStatic
    fun i(a: String, b: String): String = a + b

    /** [a], [n], then [b]. */
    @JvmStatic
    fun g(n: Int, a: String, b: String): String = a + n + b
}
