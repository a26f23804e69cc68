// Stand-in for the minified L4.s_2: smithy-kotlin's SdkBuffer extensions; i writes a whole string as
// UTF-8.
package L4

object s_2 {
    @JvmStatic
    fun i(buffer: t_2, value: String) = buffer.d(value, 0, value.length)
}
