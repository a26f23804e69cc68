// Stand-in for Compose ui-graphics' Android-only AndroidImageBitmap_androidKt.asImageBitmap(): an
// android.graphics.Bitmap as a Compose ImageBitmap. The desktop Compose here draws Skia images, so the
// bitmap's pixels are copied into one.
package androidx.compose.ui.graphics

import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo

/** This bitmap's pixels as an ImageBitmap. */
fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap {
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    // An ARGB int written little-endian gives the bytes B, G, R, A: Skia's N32 order here.
    val bytes = ByteBuffer.allocate(pixels.size * 4).order(ByteOrder.LITTLE_ENDIAN)
    bytes.asIntBuffer().put(pixels)
    val info = ImageInfo.makeN32(width, height, ColorAlphaType.UNPREMUL)
    // A copy: later Bitmap edits don't show, unlike Android's wrapper.
    return Image.makeRaster(info, bytes.array(), width * 4).toComposeImageBitmap()
}
