// Stand-in for CameraX's Preview use case (androidx.camera.core, an Android AAR on Google's Maven, not
// served here): the stand-in camera draws no preview, so the surface provider is only kept.
package androidx.camera.core

class Preview private constructor() {
    var surfaceProvider: Any? = null
        private set

    fun setSurfaceProvider(provider: Any?) {
        surfaceProvider = provider
    }

    class Builder {
        fun build(): Preview = Preview()
    }
}
