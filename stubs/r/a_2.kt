// Stand-in for the minified r.a_2: androidx.arch.core's Function (apply is renamed apply_2).
package r

fun interface a_2 {
    fun apply_2(input: Any?): Any?
}
