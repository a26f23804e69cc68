package data

/**
 * The workspace's task list as the view model holds it: [tasks] are the task codes, and
 * [isLoading] is set while they load.
 */
data class WorkspaceConfig(
    val tasks: List<String>,
    val isLoading: Boolean,
)
