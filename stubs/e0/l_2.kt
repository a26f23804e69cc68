// Shape-only stand-in for Compose foundation's BringIntoView responder node under its minified name
// e0.l_2, as the R8-merged bring-into-view lambda in app.shop.ShopActionLambda (case 22) reads it:
// `I0` is the rectangle to bring into view in the node's coordinates, `n0` the scrolling node whose
// `u0` is its viewport size and `L0` the offset that brings a rectangle into that viewport. The real
// node is internal to Compose foundation; no app code builds one.
package e0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** A bring-into-view responder over the scrolling node [n0]. */
class l_2(@JvmField val n0: Scroller) {
    /** The scrolling node (ContentInViewNode). */
    class Scroller {
        /** The viewport size, packed as IntSize packs it. */
        @JvmField var u0: Long = 0L

        /** The offset, packed as Offset packs it, that brings [rect] into a viewport of [size]. */
        fun L0(rect: Rect, size: Long): Long {
            val width = (size shr 32).toInt().toFloat()
            val height = size.toInt().toFloat()
            val dx = relocationDistance(rect.left, rect.right, width)
            val dy = relocationDistance(rect.top, rect.bottom, height)
            return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /** BringIntoViewSpec's default: the least move that shows the span, leading edge first. */
        private fun relocationDistance(leading: Float, trailing: Float, container: Float): Float {
            val size = trailing - leading
            return when {
                leading >= 0 && trailing <= container -> 0f
                leading < 0 && trailing > container -> 0f
                kotlin.math.abs(leading) < kotlin.math.abs(trailing - container) || size > container -> leading
                else -> trailing - container
            }
        }
    }

    companion object {
        /**
         * The rectangle [bounds] gives, or the whole of [coordinates] when it gives none; null when
         * the coordinates are not attached.
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun I0(responder: l_2, coordinates: LayoutCoordinates, bounds: () -> Any?): Rect? {
            if (!coordinates.isAttached) return null
            return bounds() as Rect? ?: Rect(0f, 0f, coordinates.size.width.toFloat(), coordinates.size.height.toFloat())
        }
    }
}
