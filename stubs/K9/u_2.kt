// Stand-ins for OkHttp's EventListener.Factory (K9.u_2; create(call) is g) and EventListener (K9.v_2;
// a = EventListener.NONE) under their minified names: shape only.
package K9

interface u_2 {
    fun g(p1: P9.n_2): v_2
}

open class v_2 {
    companion object {
        @JvmField val a = v_2()
    }
}
