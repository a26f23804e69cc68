// Stand-in for Kotlin's RangesKt under the minified facade name z0_2: `b` coerceAtLeast, `c`
// coerceAtMost, `e` coerceIn, on floats.
package app.analytics.screen

/** RangesKt. */
object z0_2 {
    /** value.coerceAtLeast(minimum). */
    @JvmStatic
    fun b(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)

    /** value.coerceAtMost(maximum). */
    @JvmStatic
    fun c(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

    /** value.coerceIn(minimum, maximum). */
    @JvmStatic
    fun e(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}
