package app.menu

/** The location's guest reviews: the switch sent as `reviewsEnabled`, and the prompt's texts. */
data class ReviewsDraft(
    val enabled: Boolean = false,
    val heading: String = "",
    val message: String = "",
)
