// Stand-in for CameraX's DeferrableSurface: a capture output whose Surface is provided later (the
// capture request builder maps each to its configured Surface).
package androidx.camera.core.impl

open class DeferrableSurface {
    // Minified members DispatchRunnable reads (shape): a the lock, b the use count, c the closed
    // flag, e the termination future and e(...) the debug log of a count change; n/m the live and
    // total surface counters.
    @JvmField val a = Any()
    @JvmField var b = 0
    @JvmField var c = false
    lateinit var e: I7.a_2

    fun e(message: String, liveCount: Int, totalCount: Int) {}

    companion object {
        @JvmField val n = java.util.concurrent.atomic.AtomicInteger()
        @JvmField val m = java.util.concurrent.atomic.AtomicInteger()
    }
}
