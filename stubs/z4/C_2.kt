// smithy-kotlin's HTTP model under its minified names in z4, as app.http (a copy of smithy's request
// builder) uses it: C_2 HttpMethod, l_2 Headers (k: none), g_2 HeadersBuilder (H: the values, C: set,
// q: append all, values/appendAll, F(): build), f_2 DeferredHeaders (j_2: none, h_2: from values), s_2 HttpBody (q_2:
// empty, r_2: read from a source, o_2: from a channel, n_2: bytes).
package z4

import L4.F_2
import java.util.TreeMap

enum class C_2 { GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS, TRACE, CONNECT }

/** Headers: names to their values. */
open class l_2(@JvmField val values: Map<String, List<String>>) {
    /** The first value of a header, its name matched without case. */
    operator fun get(name: String): String? = values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    override fun toString(): String = "Headers $values"
}

object k : l_2(emptyMap())

/** A headers builder; names are case-insensitive unless [caseInsensitive] is false. */
class g_2(initialCapacity: Int, caseInsensitive: Boolean = true) {
    @JvmField
    val H: MutableMap<String, MutableList<Any>> =
        if (caseInsensitive) TreeMap(String.CASE_INSENSITIVE_ORDER) else LinkedHashMap(initialCapacity)

    /** Sets header [name] to [value] alone. */
    fun C(value: String, name: String) {
        H[name] = mutableListOf(value)
    }

    /** Appends all of [headers]. */
    fun q(headers: l_2) = headers.values.forEach { (name, values) -> H.getOrPut(name) { ArrayList() }.addAll(values) }

    /** The built headers. */
    fun F(): l_2 = l_2(H.mapValues { (_, values) -> values.map { it.toString() } })

    /** The values by name, as they stand. */
    val values: Map<String, List<Any>> get() = H

    /** Adds [values] after any already under [name]. */
    fun appendAll(name: String, values: List<String>) {
        H.getOrPut(name) { ArrayList() }.addAll(values)
    }

    /** Sets [name] to [values] alone (smithy's setAll). */
    fun setAll(name: String, values: List<Any?>) {
        H[name] = values.filterNotNull().toMutableList()
    }

    /** Adds [values] after any already under [name] (the argument order the copied interceptor uses). */
    fun appendAll(values: List<Any?>, name: String) {
        H.getOrPut(name) { ArrayList() }.addAll(values.filterNotNull())
    }

    operator fun contains(name: String): Boolean = H.containsKey(name)

    override fun toString(): String = "HeadersBuilder $H"
}

/** Headers sent after the body, each value given when it is written. */
open class f_2(@JvmField val values: Map<String, Any>)

object j_2 : f_2(emptyMap())

class h_2(values: Map<String, Any>) : f_2(values)

/** A request or response body. */
abstract class s_2 {
    open val contentLength: Long? = null

    open val isOneShot: Boolean = true

    open val isDuplex: Boolean = false
}

object q_2 : s_2() {
    /** The empty body itself (HttpBody.Empty). */
    val a: q_2 get() = this

    override val contentLength: Long? = 0L

    override val isOneShot: Boolean = false
}

/** A body read from a channel. */
abstract class o_2 : s_2() {
    abstract fun readFrom(): Any
}

/** A body held as bytes. */
abstract class n_2 : s_2()

/** A body read from a source. */
abstract class r_2 : s_2() {
    abstract fun readFrom(): F_2
}
