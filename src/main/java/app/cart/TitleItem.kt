package app.cart

/** The outcome of a scanned code that the cashier screen announces: [Added] or [NotFound]. */
sealed interface TitleItem
