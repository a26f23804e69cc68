// Kotlin's DurationKt under the renamed name stdlib.DurationKt: toDuration hands on to Kotlin's own
// (Java sees a Duration as its raw long).
package stdlib

import kotlin.time.Duration
import kotlin.time.toDuration as kotlinToDuration

object DurationKt {
    @JvmStatic @JvmName("toDuration")
    fun toDuration(value: Double, unit: time.DurationUnit): Duration = value.kotlinToDuration(unit.unit)

    @JvmStatic @JvmName("toDuration")
    fun toDuration(value: Int, unit: time.DurationUnit): Duration = value.kotlinToDuration(unit.unit)
}
