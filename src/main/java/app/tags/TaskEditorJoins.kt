package app.tags

/** The task editor's save action, taking title, note, tags, priority and due date, as [TaskEditorSubmit] does. */
typealias SaveTaskAction = (String, String, List<String>, String, String) -> Unit

/** The task editor's delete action, as [TaskActionHandler] runs it. */
typealias DismissAction = () -> Unit

/** The task's note, under the name the task editor dialog reads it by. */
internal val app.menu.ShiftTask.notes: String get() = note

/** The shift task board's strings, which head the task editor and the tag dialog. */
internal val app.i18n.ButtonStrings.tagsLabel: app.strings.TaskStrings get() = shiftTasks

/**
 * The colour of a tag whose hex text can't be read: the palette's neutral slate (#64748b), packed
 * as parseHexColor returns colours.
 */
internal val app.theme.ColorTokens.fallbackColor: Long get() = H0.A_2.c(0xff64748bL)

/** Task editor labels under the names [TaskEditorSheet] reads: the title field. */
internal val app.strings.TaskStrings.titleHint: String get() = fieldTitle

/** The note field's label. */
internal val app.strings.TaskStrings.descriptionHint: String get() = fieldNote

/** The tag chips' heading. */
internal val app.strings.TaskStrings.tagsLabel: String get() = fieldTags

/** The chip that opens the tag manager. */
internal val app.strings.TaskStrings.newTag: String get() = manageTags

/** The priority chips' heading. */
internal val app.strings.TaskStrings.priorityLabel: String get() = priority

/** The due date's heading. */
internal val app.strings.TaskStrings.dueDateLabel: String get() = dueDate

/** The button that clears the due date. */
internal val app.strings.TaskStrings.clearDueDate: String get() = clearDate
