// Stand-in for ML Kit's InputImage (no served jar): the luminance (Y) plane of a camera frame and
// the rotation that turns it upright.
package com.google.mlkit.vision.common

import android.media.Image

class InputImage private constructor(
    /** Luminance bytes, [width] x [height], one byte a pixel, rows packed. */
    internal val luminance: ByteArray,
    val width: Int,
    val height: Int,
    val rotationDegrees: Int,
) {
    companion object {
        /** Copies the Y plane of a YUV_420_888 [image], dropping the row padding. */
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            val plane = image.planes[0]
            val buffer = plane.buffer
            val rowStride = plane.rowStride
            val pixelStride = plane.pixelStride
            val w = image.width
            val h = image.height
            val out = ByteArray(w * h)
            for (y in 0 until h) {
                val row = y * rowStride
                for (x in 0 until w) out[y * w + x] = buffer.get(row + x * pixelStride)
            }
            // Any rotation is kept here, while ML Kit rejects values other than 0, 90, 180 and
            // 270.
            return InputImage(out, w, h, rotationDegrees)
        }
    }
}
