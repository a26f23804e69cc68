// Stand-ins for Compose foundation's FlingCalculator/AndroidFlingSpline (internal): Android's
// OverScroller spline, plain bodies.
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
    /** Deceleration curve: 1 - (1 - t)^3 as distance, its slope as velocity. */
    @JvmStatic
    fun compute(time: Float): SplineResult {
        val t = time.coerceIn(0f, 1f)
        val rest = 1f - t
        return SplineResult(1f - rest * rest * rest, 3f * rest * rest)
    }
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
