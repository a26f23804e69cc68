// Stand-in for kotlin.ranges' coerceAtMost(Float, Float) under the misfiled name
// app.analytics.screen.WeightHelper, as the inlined Modifier.weight of compiled Compose code calls it.
package app.analytics.screen

/** RangesKt. */
object WeightHelper {
    /** value.coerceAtMost(maximum). */
    fun coerceAtMost(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
}
