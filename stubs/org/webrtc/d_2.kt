// Stand-in for a minified executor d_2 (kind 2: runs the task at once), for app.messaging.ApiClient.
package org.webrtc

class d_2(@JvmField val kind: Int) : java.util.concurrent.Executor {
    override fun execute(command: Runnable) = command.run()
}
