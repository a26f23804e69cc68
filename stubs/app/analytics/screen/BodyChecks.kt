// Stand-ins for smithy-kotlin's body helpers under their minified names: s6_2 the bodies built from a
// source (d) or a channel (f) with their length, s0_2 the content-length check (b).
package app.analytics.screen

import F4.B_2
import L4.F_2
import z4.o_2
import z4.r_2
import z4.s_2

object s6_2 {
    @JvmStatic
    fun d(source: F_2, length: Long?): s_2 = object : r_2() {
        override val contentLength: Long? = length
        override fun readFrom(): F_2 = source
    }

    @JvmStatic
    fun f(channel: B_2, length: Long?): s_2 = object : o_2() {
        override val contentLength: Long? = length
        override fun readFrom(): Any = channel
    }
}

object s0_2 {
    @JvmStatic
    fun b(expected: Long, actual: Long?) {
        if (actual != null && actual != expected) {
            throw IllegalStateException("Expected $expected bytes but the body has $actual")
        }
    }
}
