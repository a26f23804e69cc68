// Kotlin's DurationUnit under the renamed name time.DurationUnit that the backoff copies (Java) pass;
// [unit] is Kotlin's own unit of the same name.
package time

enum class DurationUnit {
    NANOSECONDS, MICROSECONDS, MILLISECONDS, SECONDS, MINUTES, HOURS, DAYS;

    val unit: kotlin.time.DurationUnit get() = kotlin.time.DurationUnit.valueOf(name)
}
