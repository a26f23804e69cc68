/*
 * One day's working hours: a list of open periods plus a closed flag, each with a default so that
 * input may leave it out.
 */
package app.voice

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = WorkingHoursDaySerializer::class)
data class WorkingHoursDay(
    val periods: List<WorkingHoursPeriod> = emptyList(),
    val closed: Boolean = false,
) {
    /**
     * The serializer casts slot 0 both to read periods and to write them.
     */
    companion object {
        /** Element serializers by index; the boolean element has none here. */
        internal val childSerializers: Array<KSerializer<*>?> = arrayOf(
            ListSerializer(WorkingHoursPeriodSerializer),
            null,
        )
    }
}
