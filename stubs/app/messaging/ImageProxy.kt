// Stand-in for CameraX's ImageProxy as the image queue reads it (imageInfo, close). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package app.messaging

interface ImageProxy {
    fun imageInfo(): Any?
    fun close()
}
