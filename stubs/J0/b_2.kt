// Stand-in for the minified J0.b_2: a Compose graphics layer source whose holder H keeps the
// current snapshot c and its timestamp d.
package J0

import H0.o_2

class b_2(snapshot: o_2) {
    @JvmField
    val H: Holder = Holder(snapshot)

    /** The current snapshot [c] and its timestamp [d]. */
    class Holder(@JvmField var c: o_2) {
        @JvmField
        var d: Long = 0
    }
}
