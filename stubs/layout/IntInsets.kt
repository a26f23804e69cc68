// Stand-in for the platform's integer insets (android.graphics.Insets shape) under the name
// layout.IntInsets that CachedInstanceFactory.toBounds builds from Java.
package layout

data class IntInsets(val left: Int, val top: Int, val right: Int, val bottom: Int)
