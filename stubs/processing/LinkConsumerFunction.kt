// Stand-in for CameraX's AsyncFunction that links a surface output to its consumer. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package processing

class LinkConsumerFunction(
    @JvmField val output: Any?,
    @JvmField val surface: Any?,
    @JvmField val format: Int,
    @JvmField val resolution: Any?,
    @JvmField val cropRect: Any?,
    @JvmField val rotationDegrees: Int,
    @JvmField val mirroring: Boolean,
    @JvmField val camera: Any?,
)
