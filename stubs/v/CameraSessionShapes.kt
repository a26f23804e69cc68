// Shape-only stand-ins for CameraX camera2 internals under minified names in v, as
// app.dispatch.CallbackRunnable uses them: s_2 the capture session (o0 its pending requests, A(...) the
// future of one), O_2 a pending request, h_2 a capture-callback wrapper (b the wrapped callback), j_2
// the camera control (t0 its callbacks).
package v

open class O_2

abstract class s_2 {
    @JvmField
    val o0: HashSet<Any?> = HashSet()

    abstract fun A(request: O_2): I7.a_2
}

open class h_2(@JvmField val b: Any?)

/** Camera2CameraControlImpl's session callbacks holder (t0). */
open class j_2 {
    @JvmField
    val t0: P.c_2 = P.c_2()

    /** Its sequential executor (L). */
    @JvmField
    val L: java.util.concurrent.Executor = G.f_2.a
}
