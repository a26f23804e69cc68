/*
 * Passes the flag's text ("true" or "false") through N6_2.a and appends the result with s_2.i to
 * the buffer of the PrefixedFormSink held in scope.L.
 */
package app.form

import L4.s_2
import Q0.e_2
import app.analytics.screen.N6_2

internal class BooleanWriteAction(
    private val scope: e_2,
    private val flag: Boolean,
) : () -> Unit {
    override fun invoke() {
        val sink = scope.L as PrefixedFormSink
        s_2.i(sink.buffer, N6_2.a(flag.toString()))
    }
}
