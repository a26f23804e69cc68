// Stand-in for Lifecycle's ServiceLifecycleDispatcher.DispatchRunnable under its minified name e0_2: hands the event to the registry once, for app.messaging.ApiClient.
package androidx.lifecycle

class e0_2(private val registry: LifecycleRegistry, private val event: Lifecycle.Event) : Runnable {
    private var dispatched = false

    override fun run() {
        if (!dispatched) {
            registry.handleLifecycleEvent(event)
            dispatched = true
        }
    }
}
