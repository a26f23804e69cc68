// Stand-ins for androidx.loader's async task pieces (an Android AAR that no registry here serves) under
// the names app.telemetry.LatchedMessageHandler (a copy of its result handler) reads: a task with its
// cancelled flag, done latch, owning loader and state; the message that carries its result.
package app.tasks

import app.loader.TaskHolder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class Task(@JvmField val holder: TaskHolder) {
    @JvmField
    val cancelled = AtomicBoolean(false)

    @JvmField
    val done = CountDownLatch(1)

    @JvmField
    @Volatile
    var state: TaskState = TaskState.PENDING
}

class TaskMessage(@JvmField val task: Task, @JvmField vararg val args: Any?)

enum class TaskState { PENDING, RUNNING, FINISHED }
