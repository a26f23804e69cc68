// Stand-in for WorkManager's SystemIdInfoDao insert adapter (Room-generated). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package workdb

import room.Database

class SystemIdInsertAdapter(@JvmField val database: Database, @JvmField val kind: Int) {
    /**
     * Stores nothing here, unlike Room's insert adapter, which writes the row.
     */
    fun insert(info: SystemIdInfo) {}
}
