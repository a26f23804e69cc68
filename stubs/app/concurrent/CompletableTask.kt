// Stand-in for a task completion source (complete, fail); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.concurrent

class CompletableTask {
    fun complete(value: Any?) {}

    fun fail(error: Exception) {}
}
