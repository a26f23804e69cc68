// Shape-only stand-in for CameraX's ImageReaderProxy (androidx.camera.core.impl, an Android AAR not
// served here): an image reader handing out frames, with its image-available listener.
package androidx.camera.core.impl

import androidx.camera.core.ImageProxy

interface ImageReaderProxy {
    fun acquireLatestImage(): ImageProxy?

    fun interface OnImageAvailableListener {
        fun onImageAvailable(imageReader: ImageReaderProxy)
    }
}
