// Stand-in for the minified h5.a_2: the helper that turns a byte count into the value reported
// at the end of a counted stream (here the count itself, boxed).
package h5

object a_2 {
    @JvmStatic
    fun a(count: Long): Any? = count
}
