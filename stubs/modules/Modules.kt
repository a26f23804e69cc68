// Stand-ins for Play services' DynamiteModule.VersionPolicy under renamed names: the policy, its
// selection result, and the module versions (joined to app.modules.ModuleVersions); plus Okio's
// AsyncTimeout watchdog thread, which hands each timed-out node its timedOut() call.
package modules

import android.content.Context
import app.typefaces.TypefaceHelper
import timeout.TimeoutNode
import kotlin.concurrent.withLock

typealias ModuleVersions = app.modules.ModuleVersions

class SelectionResult {
    @JvmField var localVersion = 0
    @JvmField var remoteVersion = 0
    @JvmField var selection = 0
}

interface VersionPolicy {
    fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): SelectionResult
}

class WatchdogThread(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            try {
                val node = TimeoutNode.lock.withLock {
                    val timedOut = TypefaceHelper.awaitTimeout()
                    if (timedOut === TimeoutNode.head) {
                        TimeoutNode.head = null
                        return
                    }
                    timedOut
                }
                node?.timedOut()
            } catch (_: InterruptedException) {
            }
        }
    }
}
