// Stand-in for androidx.concurrent's SequentialExecutor queued task (a runnable and its executor), for
// app.support.Coordinator.
package app.profile

import java.util.concurrent.Executor

class ExecutorTask(@JvmField val runnable: Runnable, @JvmField val executor: Executor)
