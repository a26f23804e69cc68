// smithy-kotlin's attribute helpers under the minified name f7.t5_2: a is Attributes.get (a missing key
// throws), c mutableAttributes(); b and g (recording operation metrics on a meter) are shape only.
package f7

object t5_2 {
    @JvmStatic
    fun <T> a(context: Q4.a_2, key: u4.a_2<T>): T = context.b(key) ?: throw IllegalStateException("No instance for ${key.name}")

    @JvmStatic
    fun c(): Attrs = Attrs()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(meter: u4.b_2): Any? = meter

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(metrics: Any?, attributes: Attrs) {}

    /** A mutable attribute bag. */
    class Attrs {
        @JvmField val values = HashMap<String, Any?>()

        fun <T> a(key: u4.a_2<T>, value: T) {
            values[key.name] = value
        }
    }
}
