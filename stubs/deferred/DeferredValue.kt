// Stand-in for a ListenableFuture whose value a completer takes (Futures.propagate's source). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package deferred

class DeferredValue
