// Stand-in for Guava's Futures.CallbackListener, for app.messaging.DispatchRunnable: futures.CallbackListener.
package app.futures

typealias FutureCallbackRunnable = futures.CallbackListener
