// Shape-only stand-ins under minified names in L, as app.dispatch.CallbackRunnable and app.messaging.MultiActionHandler use them: d_2 the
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
open class p_2 {
    /** setRotation(degrees, marker) (shape). */
    open fun f(rotation: Int, marker: Int) {}
}

/** A rotation listener's state: f the last angle, g whether it mirrors. */
open class c_2(@JvmField val f: Int, @JvmField val g: Boolean)

/** A settable future holder: p its completer. */
open class o_2 {
    @JvmField var p: u1.h_2? = null
}

/** SurfaceOutputImpl: i0 its close completer. */
open class q_2 {
    @JvmField var i0: u1.h_2? = null
}
