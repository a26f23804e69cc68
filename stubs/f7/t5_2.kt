// smithy-kotlin's attribute helpers under the minified name f7.t5_2: a is Attributes.get (a missing key
// throws), c mutableAttributes() (F4's attribute bag); b and g (recording operation metrics on a meter) are shape only.
package f7

object t5_2 {
    @JvmStatic
    fun <T> a(context: Q4.a_2, key: u4.a_2<T>): T = context.b(key) ?: throw IllegalStateException("No instance for ${key.name}")

    @JvmStatic
    fun c(): F4.ExecAttributes = F4.ExecAttributes()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(meter: u4.b_2): Any? = meter

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(metrics: Any?, attributes: F4.ExecAttributes) {}
}
