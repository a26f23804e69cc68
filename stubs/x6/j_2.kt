// Shape-only stand-in for Firebase datatransport's SQLiteEventStore under its minified name x6.j_2:
// t(section) runs a critical section (here: runs it directly).
package x6

open class j_2 : y6.c_2 {
    open fun t(section: L.d_2): Any? = section.a()
}
