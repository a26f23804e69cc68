// Stand-in for Play services' TaskCompletionSource (setResult, setError); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.tasks

/**
 * Both calls do nothing here; Play services' source completes its task and throws if it is set
 * twice.
 */
class ResultSource {
    fun setResult(value: Any?) {}

    fun setError(error: Exception) {}
}
