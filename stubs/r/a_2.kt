// Stand-in for the minified r.a_2: androidx.arch.core's Function: apply (apply_2 the name app.remote.TaggedHolder calls).
package r

fun interface a_2 {
    fun apply(input: Any?): Any?

    fun apply_2(input: Any?): Any? = apply(input)
}
