// Shape-only stand-ins under minified names in L, as app.dispatch.CallbackRunnable uses them: d_2 the
// R8-merged deferred action (kinds; a() runs it: here nothing to run), j_2 a processor event callback, p_2 a node.
package L

open class d_2(
    @JvmField val target: Any?,
    @JvmField val argA: Any?,
    @JvmField val argB: Any?,
    @JvmField val kind: Int,
) {
    constructor() : this(null, null, null, 0)

    open fun a(): Any? = null
}

open class j_2

/** A node the R8-merged client (C.r0_2.h) takes with its last entry. */
open class p_2
