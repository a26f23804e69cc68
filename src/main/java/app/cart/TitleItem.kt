package app.cart

/** What a scan gives: the product it [Added] to the cart, or the code it did [NotFound]. */
sealed interface TitleItem
