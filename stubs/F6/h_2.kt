// Stand-in for the minified F6.h_2: the cloud-messaging Rpc's direct executor; M is its instance.
package F6

import java.util.concurrent.Executor

/** Executor that runs each command on the calling thread. */
class h_2 : Executor {
    override fun execute(command: Runnable) = command.run()

    companion object {
        @JvmField
        val M = h_2()
    }
}
