// Stand-in for the minified L4.t_2: smithy-kotlin's SdkBuffer (a kotlinx-io/okio buffer), the byte sink
// that ByteReadChannel.read fills and that app.form's form-url serializer writes: H is the inner okio
// Buffer (H.L its size), d writes part of a string as UTF-8.
package L4

open class t_2 {
    @JvmField
    val H = Inner()

    /** Writes [value] from [start] to [end] as UTF-8. */
    fun d(value: String, start: Int, end: Int) {
        H.buffer.writeUtf8(value, start, end)
    }

    class Inner {
        @JvmField
        val buffer = okio.Buffer()

        /** The bytes held. */
        val L: Long get() = buffer.size
    }
}
