// Stand-ins for Play services' Task, TaskCompletionSource, SuccessContinuation and success callback as raw
// types (renamed): a Task holds its result; a task record with its owner.
package tasks

class Task(@JvmField val result: Any?)

class TaskCompletionSource {
    /**
     * The task stays null until set here, unlike Play services, whose task is never null.
     */
    @JvmField var task: Task? = null
}

interface SuccessContinuation {
    fun then(result: Any?): Task
}

interface Callback {
    fun onSuccess(result: Any?)
}

class TaskOwner { fun markDone() {} }

class TaskRecord(@JvmField val owner: TaskOwner = TaskOwner())
