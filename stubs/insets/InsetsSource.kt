// Stand-in for androidx.core's graphics Insets (Android-only, not served) under the name
// insets.InsetsSource: the four edges that CachedInstanceFactory.toBounds reads as fields.
package insets

class InsetsSource(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int,
)
