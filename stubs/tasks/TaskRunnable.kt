// Stand-in for the sequential executor's task wrapper (kind 11: runs the task, then the owner's next), for app.support.Coordinator.
package tasks

import app.support.Coordinator

class TaskRunnable(private val owner: Coordinator, private val kind: Int, private val task: Runnable) : Runnable {
    override fun run() {
        try {
            task.run()
        } finally {
            owner.runNext()
        }
    }
}
