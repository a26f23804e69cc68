// Stand-ins for smithy-kotlin's interceptor context implementations under their minified names in F4
// (o_2 the input, q_2 the protocol request and execution context, r_2 the protocol response, m_2/n_2
// the result), the execution context with its attributes (H: e removes), the S3 Express checksum-removal
// log message (f_2), and the content-length validating source (C_2) and channel (B_2).
package F4

import L4.F_2
import okio.Buffer
import u4.a_2

class o_2(@JvmField val a: Any) : q4.g_2<Any>

class ExecAttributes {
    private val values = HashMap<String, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: a_2<T>): T? = values[key.name] as T?

    /** set(key, value). */
    fun <T> a(key: a_2<T>, value: T) { values[key.name] = value }

    /** remove(key). */
    fun e(key: a_2<*>) { values.remove(key.name) }
}

class ExecContext {
    @JvmField val H = ExecAttributes()

    fun <T> b(key: a_2<T>): T? = H.get(key)
}

class q_2(@JvmField val a: Any, @JvmField val b: I4.a_2, @JvmField val c: ExecContext) : q4.e_2<Any, I4.a_2>

class r_2(@JvmField val a: Any, @JvmField val b: I4.a_2, @JvmField val c: J4.a_2) : q4.f_2<Any, I4.a_2, J4.a_2>

class m_2(val b: Result<Any>) : q4.h_2<Any, Any, I4.a_2?, J4.a_2?>

class n_2(val b: Result<Any>) : q4.h_2<Any, Any, I4.a_2?, J4.a_2?>

/** The log message for a removed attribute (kind 4: checksums are not sent to S3 Express). */
class f_2(@JvmField val value: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "Checksums must not be sent with S3 Express upload requests, removing checksum(s): $value"
}

/** A source that fails at its end unless exactly [expected] bytes came through. */
class C_2(@JvmField val delegate: F_2, @JvmField val expected: Long) : F_2 {
    private var total = 0L

    override fun read(sink: Buffer, limit: Long): Long {
        val n = delegate.read(sink, limit)
        if (n == -1L) {
            check(total == expected) { "Expected $expected bytes but received $total" }
        } else {
            total += n
        }
        return n
    }
}

/** A channel with the length it must have (smithy's channel check; the channel itself is not read here). */
class B_2(@JvmField val channel: Any, @JvmField val expected: Long)
