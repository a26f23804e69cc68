// Shape-only stand-in for Firebase datatransport's SQLiteEventStore under its minified name x6.j_2:
// t(section) runs a critical section (here: runs it directly); b the database (none here: nothing in
// the app opens it), L the wall clock, Q the store config (d: the event cleanup age), o records a
// dropped event, j loads the events of a context, F runs a function over a cursor (tryWithCursor).
package x6

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

open class j_2 : y6.c_2 {
    open fun t(section: L.d_2): Any? = section.a()

    @JvmField val L = Clock()
    @JvmField val Q = Config()

    open fun b(): SQLiteDatabase = throw UnsupportedOperationException("x6.j_2 has no database here")

    open fun o(batchId: Int, reason: t6.c_2, detail: String?) {}

    /**
     * Always an empty list here; the real store queries its database.
     */
    open fun j(query: f_2): Any? = emptyList<Any?>()

    class Clock {
        fun a(): Long = System.currentTimeMillis()
    }

    class Config {
        @JvmField val d: Long = 7L * 24 * 60 * 60 * 1000
    }

    companion object {
        @JvmStatic
        fun F(cursor: Cursor, function: Any?): Any? = cursor.use { (function as? h_2)?.apply(it) }
    }
}
