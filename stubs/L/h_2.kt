// Shape-only stand-in for CameraX's surface processor under its minified name L.h_2, as
// app.dispatch.SurfaceReleaseListener uses it: i counts the input surfaces still open, a() checks
// whether the processor may now be released; a its renderer (shape).
package L

open class h_2 : android.graphics.SurfaceTexture.OnFrameAvailableListener {
    // The members DispatchRunnable reads (shape): its GL thread's executor and handler, the
    // renderer, the requested output surfaces; inputCount is i.
    @JvmField var executor: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }
    @JvmField var handler: android.os.Handler? = null
    @JvmField var renderer = app.dispatch.GlRenderer()
    @JvmField val requestSurfaces: MutableMap<Any?, Any?> = LinkedHashMap()

    var inputCount: Int
        get() = i
        set(value) {
            i = value
        }

    /**
     * Draws nothing, unlike CameraX's processor, which renders each new frame to its output
     * surfaces.
     */
    override fun onFrameAvailable(texture: android.graphics.SurfaceTexture?) {}

    @JvmField
    var i: Int = 0

    @JvmField
    var released: Boolean = false

    /** Set once the processor is released (DispatchRunnable kind 0 picks its runnable by it). */
    @JvmField
    var j: Boolean = false

    /** The renderer (CallbackRunnable kind 0 hands it the input and its callback). */
    @JvmField
    var a: Renderer? = null

    fun interface Renderer {
        fun l(input: C.y_2, callback: j_2)
    }

    /** Released once asked to and no input surface is left. */
    fun a(): Boolean = released && i == 0
}
