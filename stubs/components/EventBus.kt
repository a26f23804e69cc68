// Stand-in for Firebase's Subscriber (subscribe a handler); shape-only (nothing in the app runs it), for app.support.Coordinator.
package components

interface EventBus {
    fun subscribe(handler: Any)
}
