// Stand-in for the minified G.e_2: an R8-merged Runnable that hands a value to a completion
// (here: kind 16, the success delivery of a GMS Tasks completion); run passes the value on when the
// completion is a TaskCompletionSource-like q8.c_2.
package G

/** Runnable that completes [target] with [value]. */
class e_2(private val target: Any?, private val kind: Int, private val value: Any?) : Runnable {
    override fun run() {
        (target as? q8.c_2)?.value = value
    }
}
