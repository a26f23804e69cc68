package app.tags

/**
 * The task editor's save action, invoked with title, note, tags, priority and due date: the shape
 * [TaskEditorSubmit] implements.
 */
typealias SaveTaskAction = (String, String, List<String>, String, String) -> Unit

/** The task editor's delete / status action: the shape [TaskActionHandler] implements. */
typealias DismissAction = () -> Unit
