// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Resolver. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package completer

interface CompleterResolver {
    fun attachCompleter(completer: Completer): Any?
}
