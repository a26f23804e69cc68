// Stand-ins for Compose animation's FlingCalculator/AndroidFlingSpline (internal): Android's
// OverScroller spline; FlingSpline.compute hands on to the served AndroidFlingSpline, the rest are plain bodies.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fling

import kotlin.math.exp
import kotlin.math.ln

object DecelerationConstants {
    @JvmField val rate: Double = ln(0.78) / ln(0.9)
}

object FlingDefaults {
    @JvmField val friction: Float = 0.015f
}

class SplineResult(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)

object FlingSpline {
    /** AndroidFlingSpline.flingPosition at [time] (clamped to 0..1): distance and velocity coefficients. */
    @JvmStatic
    fun compute(time: Float): SplineResult =
        androidx.compose.animation.AndroidFlingSpline.flingPosition(time.coerceIn(0f, 1f))
            .let { SplineResult(it.distanceCoefficient, it.velocityCoefficient) }
}

class FlingInfo(@JvmField val initialVelocity: Float, @JvmField val distance: Float, @JvmField val duration: Long)

class FlingCalculator(@JvmField val friction: Float, density: unit.Density) {
    @JvmField val physicalCoefficient: Float = 9.80665f * 39.37f * density.density * 160f * 0.84f

    fun splineDeceleration(velocity: Float): Double = ln(0.35 * Math.abs(velocity) / (friction * physicalCoefficient))

    fun flingInfo(velocity: Float): FlingInfo {
        val l = splineDeceleration(velocity)
        val rate = DecelerationConstants.rate
        val distance = friction * physicalCoefficient * exp(rate / (rate - 1.0) * l)
        val duration = (1000.0 * exp(l / (rate - 1.0))).toLong()
        return FlingInfo(velocity, distance.toFloat(), duration)
    }
}
