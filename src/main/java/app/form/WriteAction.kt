/*
 * Callable whose behaviour is chosen by its constructor: with a scope, it appends the code's
 * decimal text to the sink buffer and returns Unit; with text, it returns a message naming the
 * code and text.
 */
package app.form

import L4.s_2
import Q0.e_2

class WriteAction private constructor(
    private val kind: Int,
    private val code: Int,
    private val payload: Any,
) : () -> Any {
    constructor(scope: e_2, code: Int) : this(0, code, scope)

    constructor(code: Int, text: String) : this(1, code, text)

    override fun invoke(): Any = when (kind) {
        0 -> {
            val sink = (payload as e_2).L as PrefixedFormSink
            s_2.i(sink.buffer, code.toString())
            Unit
        }

        else -> "Command completed with nonzero exit code $code: ${payload as String}"
    }
}
