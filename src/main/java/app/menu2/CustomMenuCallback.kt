/*
 * Wraps a zero-argument callback as a one-argument function whose result depends on kind. Kinds 0,
 * 1, 4 and 5 run the callback and return Unit. Kind 2 searches the callback's result for the
 * input, kind 3 rewraps a field of that result, and any other kind returns the callback's own
 * result.
 */
package app.menu2

import kotlin.jvm.functions.Function1

class CustomMenuCallback(val callback: () -> Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * The no-argument form uses kind 6, which falls to the else branch.
     */
    constructor() : this(h.g_2.H, 6)

    override operator fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> { callback.invoke()
                kotlin.Unit }
            1 -> { callback.invoke()
                kotlin.Unit }
            // Index of the item whose key equals the input, or -1 when there is none.
            2 -> { val itemProvider = callback.invoke() as d0.x_2
                var index = -1
                for (i in 0..<itemProvider.c()) {
                    if (itemProvider.a(i).equals(input)) { index = i
                        break } }
                index }
            3 -> { val value = (callback.invoke() as G0.c_2).a
                G0.c_2(value) }
            4 -> { callback.invoke()
                kotlin.Unit }
            5 -> { callback.invoke()
                kotlin.Unit }
            else -> callback.invoke() } }
}
