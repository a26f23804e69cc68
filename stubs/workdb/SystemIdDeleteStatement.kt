// Stand-in for WorkManager's SystemIdInfoDao delete statement (Room-generated). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package workdb

import room.Database
import room.SharedStatement

class SystemIdDeleteStatement(database: Database, @JvmField val kind: Int) : SharedStatement(database) {
    /**
     * Always throws here; Room's shared statement hands out a compiled delete statement.
     */
    override fun acquire(): Statement = throw UnsupportedOperationException()
}
