package app.editor

import app.i18n.ButtonStrings
import app.i18n.ExceptionLabels
import app.menu.ScheduleException
import app.menu.WorkingPeriod

// Names the editor forms read that stand under other names in the classes they read them from.

/**
 * The schedule-exception labels: date, "closed all day" and the add button from the
 * [ButtonStrings.locationEditor] group, the from/to time labels from the bundle itself.
 */
internal val ButtonStrings.exceptions: ExceptionLabels
    get() = ExceptionLabels(
        locationEditor.dateLabel,
        locationEditor.closedAllDayLabel,
        fromLabel,
        toLabel,
        locationEditor.addExceptionLabel,
    )

/** Whether the exception's day is closed: [ScheduleException.isClosed]. */
internal val ScheduleException.closed: Boolean get() = isClosed

/** A period's start time: [WorkingPeriod.open]. */
internal val WorkingPeriod.timeFrom: String get() = open

/** A period's end time: [WorkingPeriod.close]. */
internal val WorkingPeriod.timeTo: String get() = close
