// Stand-ins for Compose animation-core's AnimationVector, FloatDecayAnimationSpec and
// VectorizedAnimationSpec as the compiled library copies call them (non-generic, renamed).
package animation

/**
 * Aliases the library's AnimationVector and declares two interfaces whose every method is
 * abstract, with play times and durations in nanoseconds.
 */
typealias AnimationVector = androidx.compose.animation.core.AnimationVector

interface FloatDecaySpec {
    fun getAbsVelocityThreshold(): Float
    fun getValueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float
    fun getVelocityFromNanos(initialVelocity: Float, playTimeNanos: Long): Float
    fun getDurationNanos(initialVelocity: Float): Long
    fun getTargetValue(initialValue: Float, initialVelocity: Float): Float
}

interface VectorAnimationSpec {
    fun isInfinite(): Boolean
    fun getValueFromNanos(playTimeNanos: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector
    fun getVelocityFromNanos(playTimeNanos: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector
    fun getDurationNanos(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): Long
    fun getEndVelocity(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector
}
