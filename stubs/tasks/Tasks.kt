// Stand-ins for Play services' Task, TaskCompletionSource and SuccessContinuation as raw types
// (renamed): a Task holds its result.
package tasks

class Task(@JvmField val result: Any?)

class TaskCompletionSource {
    @JvmField var task: Task? = null
}

interface SuccessContinuation {
    fun then(result: Any?): Task
}
