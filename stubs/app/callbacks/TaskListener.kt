// Stand-in for androidx.loader's OnLoadCompleteListener under the name app.telemetry.LatchedMessageHandler
// calls (see app/tasks/Task.kt): a result delivered on the main thread or from another one.
package app.callbacks

interface TaskListener {
    fun deliverOnMain(result: Any?)

    fun deliver(result: Any?)
}
