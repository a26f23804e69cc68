// Shape-only stand-ins for Firebase datatransport's SQLiteEventStore helpers under minified names in x6:
// h_2 its Function (apply), c_2/d_2 store views, f_2 a merged query function (kind).
package x6

interface h_2 {
    fun apply(p1: Any?): Any?
}

interface c_2

interface d_2

class f_2(@JvmField val kind: Int)
