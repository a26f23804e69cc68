// Stand-in for smithy-kotlin serde-xml's subtree reader factory; shape-only (nothing in the app runs it), for app.support.Coordinator.
package parsing

import app.messaging.ApiClient
import app.support.Coordinator
import events.StartElementEvent

object ElementReaders {
    @JvmStatic fun readerFor(start: StartElementEvent, client: ApiClient): Coordinator? = null
}
