// Stand-in for Kotlin's kotlin.ranges.RangesKt under its minified name z0_2: `c` is
// Float.coerceAtMost.
package app.analytics.screen

/** RangesKt. */
object z0_2 {
    /** [value] coerced to at most [max]. */
    @JvmStatic
    fun c(value: Float, max: Float): Float = value.coerceAtMost(max)
}
