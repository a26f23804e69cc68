// Stand-in for the engine supplier lambda of smithy-kotlin's client config (kind 0/1: the default engine, built lazily). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package http

class EngineSupplier(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
