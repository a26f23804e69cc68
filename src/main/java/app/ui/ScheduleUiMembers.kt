package app.ui

import java.time.format.DateTimeFormatter

/**
 * The schedule screen's file-level members (ScheduleUi.kt) under the class name the compiled-style
 * callers read them through.
 */
object ScheduleUi {
    /** The day heading's format: the file's [app.ui.DAY_FORMAT]. */
    val DAY_FORMAT: DateTimeFormatter get() = app.ui.DAY_FORMAT
}
