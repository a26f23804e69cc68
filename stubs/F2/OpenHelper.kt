// Stand-ins for androidx.sqlite's SupportSQLiteOpenHelper.Factory (c_2: c creates), its Configuration
// (b_2: a the no-backup flag, b the context, c the name, d the callback) and the helper (d_2).
package F2

interface d_2

class b_2(@JvmField val a: Boolean, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

interface c_2 {
    fun c(configuration: b_2): d_2
}
