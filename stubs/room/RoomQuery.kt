// Stand-in for Room's RoomSQLiteQuery (acquire, bind, release). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package room

class RoomQuery private constructor(@JvmField val sql: String, argCount: Int) {
    @JvmField val args = arrayOfNulls<Any>(argCount + 1)

    fun bindNull(index: Int) {
        args[index] = null
    }

    fun bindString(index: Int, value: String) {
        args[index] = value
    }

    /**
     * Pools nothing here; Room returns the query to its shared pool.
     */
    fun release() {}

    companion object {
        @JvmStatic fun acquire(argCount: Int, sql: String): RoomQuery = RoomQuery(sql, argCount)
    }
}
