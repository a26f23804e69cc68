// Stand-in for a constant supplier lambda (returns the value it holds), for app.messaging.ApiClient.
package suppliers

class ValueSupplier(@JvmField val kind: Int, @JvmField val value: Any?) : () -> Any? {
    override fun invoke(): Any? = value
}
