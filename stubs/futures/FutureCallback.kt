// Stand-in for Guava's FutureCallback: the same as ResultCallback. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package futures

typealias FutureCallback = ResultCallback
