package app.ui

import java.time.format.DateTimeFormatter

/**
 * The schedule screen's file-level members (ScheduleUi.kt) under the class name the compiled-style
 * callers read them through.
 */
object ScheduleUi {
    /** The day heading's format: the file's [app.ui.DAY_FORMAT]. */
    val DAY_FORMAT: DateTimeFormatter get() = app.ui.DAY_FORMAT

    /**
     * A time slot's column ([app.ui.TimeSlotSection]) with the caller's composer, its colour packed
     * as a long, as ComposableCallWrapper replays it.
     */
    @Suppress("UNCHECKED_CAST")
    fun TimeSlotSection(
        title: String, color: Long, labels: app.i18n.EmptyState, items: List<*>, onAction: Function1<*, Unit>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        // color.toULong() restores the packed colour bit for bit. The caller's composer and
        // changed bits are passed on, so the section composes in the caller's group. The list cast
        // is unchecked: wrong element types throw only when the section reads them.
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            app.ui.TimeSlotSection(title, androidx.compose.ui.graphics.Color(color.toULong()), labels,
                items as List<app.salon.Reservation>, onAction as (app.salon.Reservation) -> Unit)
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }
}
