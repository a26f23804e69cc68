// Stand-in for Guava's FutureCallback: the same as ResultCallback, for app.messaging.ApiClient.
package futures

typealias FutureCallback = ResultCallback
