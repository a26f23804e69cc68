// Stand-in for Room's CursorUtil.getColumnIndexOrThrow, for app.messaging.ApiClient.
package dbutil

import android.database.Cursor

object CursorUtil {
    /**
     * Unlike Room, there is no retry with the backtick-quoted name.
     */
    @JvmStatic fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
}
