// Stand-in for CameraX's ImageProxy (androidx.camera.core, an Android AAR on Google's Maven, not
// served here): one camera frame handed to an analyzer, which must close it before the camera
// delivers the next (see androidx/camera/lifecycle/ProcessCameraProvider.kt).
package androidx.camera.core

import android.media.Image
import java.nio.ByteBuffer

interface ImageProxy : AutoCloseable {
    val image: Image?
    val planes: Array<PlaneProxy>
    val width: Int
    val height: Int
    val imageInfo: ImageInfo

    override fun close()

    interface PlaneProxy {
        val buffer: ByteBuffer
        val rowStride: Int
        val pixelStride: Int
    }
}

/** A frame's metadata: the clockwise rotation that turns it upright. */
class ImageInfo(val rotationDegrees: Int)
