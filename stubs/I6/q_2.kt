// Stand-in for the minified I6.q_2: an R8-merged Runnable that delivers an error code to a
// completion (here kind 1, a q8.c_2).
package I6

/** Runnable that hands [code] to [target]. */
class q_2(private val code: Int, private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        (target as? q8.c_2)?.errorCode = code
    }
}
