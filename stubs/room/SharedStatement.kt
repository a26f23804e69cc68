// Stand-in for Room's SharedSQLiteStatement (acquire and release a compiled statement). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package room

abstract class SharedStatement(@JvmField val database: Database) {
    abstract fun acquire(): Statement

    fun release(statement: Statement) {}

    interface Statement {
        fun bindNull(index: Int)
        fun bindString(index: Int, value: String)
        fun executeUpdateDelete(): Int
    }
}
