// Stand-in for androidx.loader's AsyncTaskLoader under the name app.telemetry.LatchedMessageHandler
// reads (see app/tasks/Task.kt): its running task (pending), a cancelled one still finishing (current),
// whether it was abandoned (finished), the listener that gets its result, and release() to run the
// next load.
package app.loader

import app.callbacks.TaskListener
import app.tasks.Task

open class TaskHolder {
    @JvmField
    var pending: Task? = null

    @JvmField
    var current: Task? = null

    @JvmField
    var finished: Boolean = false

    @JvmField
    var listener: TaskListener? = null

    /** Called when a cancelled task is done: nothing more is queued here. */
    open fun release() {}
}
