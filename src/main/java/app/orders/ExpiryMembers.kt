package app.orders

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Minified library members that ExpiryLambda's merged draw and semantics kinds call.

/** CacheDrawScope.cacheParams (H): the size, density and direction the cache is built for. */
internal val CacheDrawScope.H: BuildDrawCacheParams
    get() {
        // Captured so that each getter reads this scope's values when it is called, not a snapshot
        // taken now.
        val scope = this
        return object : BuildDrawCacheParams {
            override val size: Size get() = scope.size
            override val layoutDirection: LayoutDirection get() = scope.layoutDirection
            /**
             * The scope itself serves as the Density, because CacheDrawScope implements it.
             */
            override val density: Density get() = scope
        }
    }

/** BuildDrawCacheParams.getSize() (d) as the packed Size (width in the high 32 bits). */
internal fun BuildDrawCacheParams.d(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** CacheDrawScope.onDrawWithContent(block) (a). */
internal fun CacheDrawScope.a(block: Function1<Any?, Any?>): DrawResult = onDrawWithContent { block(this as ContentDrawScope) }

/** SemanticsPropertyReceiver.set(key, value) (n). */
internal fun <T> SemanticsPropertyReceiver.n(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
