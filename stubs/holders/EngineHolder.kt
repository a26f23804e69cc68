// Stand-in for smithy-kotlin's engine holder (a kind and the engine). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package holders

class EngineHolder(@JvmField val kind: Int, @JvmField val engine: http.HttpEngine)
