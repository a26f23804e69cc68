/*
 * Pairs a shared buffer with a key prefix: scalars are appended via N6_2.a, and j hands both to an
 * e_2.
 */
package app.form

import L4.s_2
import L4.t_2
import Q0.e_2
import U4.k
import U4.n_2
import U4.o_2
import app.analytics.screen.N6_2

class PrefixedFormSink(val buffer: t_2, val prefix: String) : n_2 {
    override fun k(value: String) {
        s_2.i(buffer, N6_2.a(value))
    }

    override fun j(descriptor: k): o_2 =
        e_2(this, descriptor, prefix)
}
