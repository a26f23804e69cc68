/*
 * A single Function1 serves five small callbacks. target and payload are untyped, kind picks the
 * branch, and each branch casts them to the types it needs. invoke always returns Unit.
 */
package segment.dispatch

import B9.d_2
import B9.e_2

import E4.s_2

import K9.I_2

import c3.V_2

// Runs one of several small callbacks, chosen by [kind].
class DispatchAction(val target: Any?, val kind: Int, val payload: Any?) : Function1<Any?, Any?> {

    override fun invoke(
        p1: Any?,
    ): Any? {
        // Kind 0 ignores the throwable and passes payload's L to target.f.
        when (kind) {
            0 -> {
                val cause = p1 as Throwable?
                (target as e_2).f((payload as d_2).L)
            }
            1 -> {
                // target.a() runs only when a throwable is given, but payload's Z is closed in
                // every case unless it is null.
                if ((p1 as Throwable?) != null) (target as s_2).a()
                (payload as I_2).Z?.close()
            }
            2 -> {
                val builder = p1 as k3.e_2
                val metadata = target as V_2
                builder.d = metadata.L
                builder.a.L(metadata.Q)
                builder.i = payload as a5.g_2?
            }
            3 -> {
                val glideBuilder = p1 as k4.h_2
                // b and a receive defaults only when unset. g and h are forced false before
                // payload runs, so payload can still override them.
                if (glideBuilder.b == null) {
                    glideBuilder.b = "s3"
                }
                if (glideBuilder.a == null) {
                    glideBuilder.a = ((target as X3.g_2) as X3.c_2).H.Q
                }
                glideBuilder.g = false
                glideBuilder.h = false
                @Suppress("UNCHECKED_CAST")
                val options = payload as (k4.h_2) -> Unit
                options.invoke(
                    glideBuilder,
                )
            }
            else -> {
                @Suppress("UNUSED_EXPRESSION")
                p1 as Throwable?
                (target as u9.d_2).M.removeCallbacks(
                    payload as Runnable?
                )
            }
        }
        return Unit
    }

}
