// Shape-only stand-in for Compose text's shared Android layout helper that
// app.orders.ui.EllipsisOffsets reads (as LayoutCacheKt.layoutCache) before measuring an ellipsis.
package text

class LayoutCache

@JvmField
val layoutCache: LayoutCache = LayoutCache()
