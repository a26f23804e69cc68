// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper under its minified name G2.e_2: what it is
// built with (no database is opened here).
package G2

import android.content.Context

class e_2(@JvmField val context: Context?, @JvmField val name: String?, @JvmField val callback: A2.q_2?, @JvmField val noBackup: Boolean) : F2.d_2
