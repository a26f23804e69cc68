// Stand-ins for a Play Tasks success callback and a task record with its owner.
package tasks

interface Callback {
    fun onSuccess(result: Any?)
}

class TaskOwner { fun markDone() {} }

class TaskRecord(@JvmField val owner: TaskOwner = TaskOwner())
