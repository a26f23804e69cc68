package app.data

/** Encodes task-API request objects to their JSON text: the task payload helper [app.menu.TaskJson]. */
internal typealias RequestEncoder = app.menu.TaskJson
