// Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle, an Android AAR on Google's
// Maven, not served here), minified O.d_2, with [c] (unbindAll) and [a] (bindToLifecycle) under
// their R8 names: the device's camera. It shows the image file that the run names in the system
// property `camera.image` (a PNG or JPEG, e.g. -Dcamera.image=/tmp/code.png; start.sh passes
// CAMERA_IMAGE): each bound ImageAnalysis gets that picture as a frame about every 100 ms, as its
// luminance plane (ImageFormat.Y8, upright), the next one only after the analyzer closed the last,
// until unbound or the lifecycle owner is destroyed. Without the CAMERA permission, or without the
// property, the camera delivers no frames, as a camera that cannot be opened.
package androidx.camera.lifecycle

import C.l_2
import C.q_2
import G.b_2
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.media.Image
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

class ProcessCameraProvider private constructor(private val context: Context) {
    /** unbindAll: the bound analyses get no more frames. */
    fun c() {
        generation++
    }

    /** unbindAll, under its own name. */
    fun unbindAll() = c()

    /** unbind: [useCases] get no more frames. */
    fun unbind(vararg useCases: Any) {
        useCases.forEach { boundAnalyses.remove(it) }
    }

    /** bindToLifecycle, under its own name. */
    fun bindToLifecycle(owner: LifecycleOwner, selector: q_2, vararg useCases: Any): l_2 = a(owner, selector, *useCases)

    /** bindToLifecycle: starts the camera for [useCases] while [owner] lives. */
    fun a(owner: LifecycleOwner, selector: q_2, vararg useCases: Any): l_2 {
        val path = System.getProperty(IMAGE_PROPERTY)
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        if (!granted) Log.w(TAG, "no CAMERA permission: the camera stays closed")
        if (path == null) Log.w(TAG, "no -D$IMAGE_PROPERTY: the camera sees nothing")
        if (granted && path != null) {
            val frame = Frame.read(File(path))
            val bound = generation
            useCases.filterIsInstance<ImageAnalysis>().forEach { analysis ->
                boundAnalyses.add(analysis)
                Thread({ feed(analysis, frame, owner) { generation == bound && analysis in boundAnalyses } }, "camera-frames").apply {
                    isDaemon = true
                    start()
                }
            }
        }
        return l_2(selector)
    }

    private fun feed(analysis: ImageAnalysis, frame: Frame, owner: LifecycleOwner, bound: () -> Boolean) {
        while (bound() && owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            val (analyzer, executor) = synchronized(analysis.m.p0) { analysis.m.H to analysis.m.Z }
            if (analysis.active && analyzer != null && executor != null) {
                val closed = CountDownLatch(1)
                try {
                    executor.execute { analyzer.analyze(frame.proxy { closed.countDown() }) }
                } catch (e: RejectedExecutionException) {
                    return // the analysis executor was shut down: nobody takes frames any more
                }
                while (bound() && !closed.await(200, TimeUnit.MILLISECONDS)) Unit
            }
            Thread.sleep(100)
        }
    }

    /** A picture's luminance, [width] x [height], one byte a pixel. */
    private class Frame(val luminance: ByteArray, val width: Int, val height: Int) {
        fun proxy(onClose: () -> Unit): ImageProxy {
            val bytes = ByteBuffer.wrap(luminance).asReadOnlyBuffer()
            val mediaPlane = object : Image.Plane() {
                override fun getBuffer() = bytes
                override fun getRowStride() = width
                override fun getPixelStride() = 1
            }
            val plane = object : ImageProxy.PlaneProxy {
                override val buffer: ByteBuffer = bytes
                override val rowStride = width
                override val pixelStride = 1
            }
            val image = object : Image() {
                override fun getFormat() = ImageFormat.Y8
                override fun getWidth() = this@Frame.width
                override fun getHeight() = this@Frame.height
                override fun getTimestamp() = System.nanoTime()
                override fun getTransform() = 0
                override fun getScalingMode() = 0
                override fun getPlanes(): Array<Plane> = arrayOf(mediaPlane)
                override fun close() = Unit
            }
            return object : ImageProxy {
                override val image: Image = image
                override val planes: Array<ImageProxy.PlaneProxy> = arrayOf(plane)
                override val width = this@Frame.width
                override val height = this@Frame.height
                override val imageInfo = ImageInfo(0)
                override fun close() = onClose()
            }
        }

        companion object {
            fun read(file: File): Frame {
                val picture = ImageIO.read(file) ?: error("camera.image: not a picture: $file")
                val w = picture.width
                val h = picture.height
                val luminance = ByteArray(w * h)
                for (y in 0 until h) for (x in 0 until w) {
                    val rgb = picture.getRGB(x, y)
                    val r = rgb shr 16 and 0xFF
                    val g = rgb shr 8 and 0xFF
                    val b = rgb and 0xFF
                    luminance[y * w + x] = ((299 * r + 587 * g + 114 * b) / 1000).toByte()
                }
                return Frame(luminance, w, h)
            }
        }
    }

    /** The camera config given to the process (minified d): shape only. */
    @JvmField
    var d: C.w_2? = null

    companion object {
        /** The binds of the process's one camera, which any provider unbinds (as CameraX's process-wide one). */
        @Volatile
        private var generation = 0

        /** The analyses bound and not unbound since. */
        private val boundAnalyses: MutableSet<ImageAnalysis> = ConcurrentHashMap.newKeySet()

        /** The process-wide instance (minified e): shape only, nothing in the app runs it; made on first use. */
        val e: ProcessCameraProvider by lazy { ProcessCameraProvider(android.app.Application()) }

        /** The system property naming the picture the camera sees. */
        const val IMAGE_PROPERTY = "camera.image"
        private const val TAG = "CameraStandIn"

        @JvmStatic
        fun getInstance(context: Context): Future = Future(ProcessCameraProvider(context))
    }

    /** The provider's future, typed (the app's minified code holds it as G.b_2). */
    class Future(private val provider: ProcessCameraProvider) : b_2(provider) {
        override fun get(): ProcessCameraProvider = provider
    }
}
