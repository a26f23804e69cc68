package app.menu

/** Whether the location is listed in the public catalog, and pinned at its top. */
data class LocationFeatures(
    val listed: Boolean = false,
    val pinned: Boolean = false,
)
