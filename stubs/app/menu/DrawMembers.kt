// Minified Compose ui draw members that LambdaDispatcher's border case (24) calls: CacheDrawScope,
// BuildDrawCacheParams, Shape, Outline.Rounded, RoundRect and Path, handed on to the real API.
package app.menu

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** CacheDrawScope.cacheParams (H): the size, density and direction the cache is built for. */
internal val CacheDrawScope.H: BuildDrawCacheParams
    get() {
        val scope = this
        return object : BuildDrawCacheParams {
            override val size: Size get() = scope.size
            override val layoutDirection: LayoutDirection get() = scope.layoutDirection
            override val density: Density get() = scope
        }
    }

/** BuildDrawCacheParams.getSize() (d) as the packed Size (width in the high 32 bits). */
internal fun BuildDrawCacheParams.d(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** CacheDrawScope.getDensity() (c). */
internal fun CacheDrawScope.c(): Float = density

/** CacheDrawScope.onDrawWithContent(block) (a). */
internal fun CacheDrawScope.a(block: Function1<Any?, Any?>): DrawResult = onDrawWithContent { block(this as ContentDrawScope) }

/** Shape.createOutline(size, layoutDirection, density) (c), the size packed. */
internal fun Shape.c(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection, density)

/** Outline.Rounded.roundRect (e). */
internal val Outline.Rounded.e: RoundRect get() = roundRect

private fun CornerRadius.packed(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** RoundRect.topLeftCornerRadius (e), packed. */
internal val RoundRect.e: Long get() = topLeftCornerRadius.packed()

/** RoundRect.topRightCornerRadius (f), packed. */
internal val RoundRect.f: Long get() = topRightCornerRadius.packed()

/** RoundRect.bottomRightCornerRadius (g), packed. */
internal val RoundRect.g: Long get() = bottomRightCornerRadius.packed()

/** RoundRect.bottomLeftCornerRadius (h), packed. */
internal val RoundRect.h: Long get() = bottomLeftCornerRadius.packed()

/** RoundRect.width (b). */
internal fun RoundRect.b(): Float = width

/** RoundRect.height (a). */
internal fun RoundRect.a(): Float = height

/** Path.reset() (c). */
internal fun Path.c() = reset()

/** Path.addRoundRect(roundRect) (a). */
internal fun Path.a(roundRect: RoundRect) = addRoundRect(roundRect)

/** Path.op(path1, path2, operation) (b); the operation is PathOperation's number (0 Difference). */
internal fun Path.b(path1: Path, path2: Path, operation: Int): Boolean = op(
    path1,
    path2,
    when (operation) {
        0 -> PathOperation.Difference
        1 -> PathOperation.Intersect
        2 -> PathOperation.Union
        3 -> PathOperation.Xor
        else -> PathOperation.ReverseDifference
    }
)
