// Stand-ins for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer and Resolver: the
// completer package's (shape only).
package concurrent

typealias Completer = completer.Completer

typealias Resolver = completer.CompleterResolver
