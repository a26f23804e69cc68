// Stand-in for Kotlin's Duration statics under the minified name s9.a_2 that the backoff copies call
// (Java sees a Duration as its raw long): d = inWholeMilliseconds, l = toDouble(unit); Q is read only
// to load the class.
package s9

import kotlin.time.Duration

object a_2 {
    const val Q: Int = 0

    @JvmStatic @JvmName("d")
    fun d(duration: Duration): Long = duration.inWholeMilliseconds

    @JvmStatic @JvmName("l")
    fun l(duration: Duration, unit: time.DurationUnit): Double = duration.toDouble(unit.unit)
}
