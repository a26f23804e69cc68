// Stand-in for CameraX's DirectExecutor under its minified name F.a_2: runs each task on the caller's
// thread. Like DirectExecutor.getInstance(), it is the one instance.
package F

import java.util.concurrent.Executor

object a_2 : Executor {
    override fun execute(command: Runnable) = command.run()
}
