// Stand-in for Room's RoomDatabase (main-thread check, query, transactions). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package room

import android.database.Cursor

abstract class Database {
    /**
     * Never throws here; Room throws on the main thread unless main-thread queries are allowed.
     */
    fun assertNotMainThread() {}

    abstract fun query(query: RoomQuery): Cursor

    abstract fun beginTransaction()

    abstract fun setTransactionSuccessful()

    abstract fun endTransaction()
}
