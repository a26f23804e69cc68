// Stand-in for WorkManager's WorkRequest (id, spec, tags). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package work

import java.util.UUID
import workdb.WorkSpec

class WorkRequest {
    @JvmField var id: UUID? = null
    @JvmField var workSpec: WorkSpec? = null
    @JvmField var tags: Set<*> = emptySet<Any>()
}
