// Stand-in for foundation's Android selection-handle image helper under the minified facade name
// app.orders.ui.W3_2: d = CacheDrawScope.createHandleImage(radius), the teardrop handle bitmap
// (a circle with its top-left quarter squared off), drawn white so a tint colours it.
package app.orders.ui

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import kotlin.math.ceil

object W3_2 {
    /** The handle image for [radius]: edge 2 × radius. */
    @JvmStatic
    fun d(scope: CacheDrawScope, radius: Float): ImageBitmap {
        val edge = ceil(radius).toInt() * 2
        val image = ImageBitmap(edge.coerceAtLeast(1), edge.coerceAtLeast(1))
        val canvas = Canvas(image)
        val paint = Paint().apply { color = Color.White }
        canvas.drawCircle(Offset(radius, radius), radius, paint)
        canvas.drawRect(0f, 0f, radius, radius, paint)
        return image
    }

}
