package app.i18n

/** Labels of the schedule-exception rows of the location editor. */
class ExceptionLabels(
    val dateLabel: String,
    val closedLabel: String,
    val fromLabel: String,
    val toLabel: String,
    val addLabel: String,
)
