// Stand-in for Kotlin's TimeSource.Monotonic.ValueTimeMark under the minified name s9.e_2: a reading
// [H] of System.nanoTime; a = elapsedNow of a reading (a Duration, raw long in Java).
package s9

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

class e_2(@JvmField val H: Long) {
    companion object {
        @JvmStatic @JvmName("a")
        fun a(reading: Long): Duration = (System.nanoTime() - reading).nanoseconds
    }
}
