// Stand-in for CameraX's OpenGlRenderer (ready/thread checks, output surfaces, texture id); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.dispatch

open class GlRenderer {
    @JvmField val outputSurfaces: MutableMap<Any?, Any?> = HashMap()
    @JvmField var textureId: Int = 0

    /**
     * Never throws; CameraX's renderer checks fail with an exception.
     */
    fun checkReady(ready: Boolean) {}

    fun checkThread() {}

    companion object {
        @JvmField val NO_OUTPUT_SURFACE = Any()
    }
}
