// Stand-in for the minified F6.d_2: the cloud-messaging Rpc's pass-through Continuation; Q is its
// instance, which hands the task on unchanged.
package F6

import m7.a_2
import m7.n_2

/** Continuation that returns the task it is given. */
class d_2 : a_2 {
    override fun a(task: n_2): Any? = task

    companion object {
        @JvmField
        val Q = d_2()
    }
}
