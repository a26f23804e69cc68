package app.menu

/** The location's integrations: the master switch and the connected ones by integration id. */
data class IntegrationsDraft(
    val enabled: Boolean = false,
    val connected: Map<String, Any?> = emptyMap(),
)
