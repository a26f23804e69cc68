// Stand-ins for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer and Resolver: shape only.
package concurrent

class Completer

interface Resolver {
    fun attachCompleter(completer: Completer): Any
}
