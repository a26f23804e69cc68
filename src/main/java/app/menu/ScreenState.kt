package app.menu

/** The state a [SubscriptionUrlBuilder] starts in: [Alternative] for variant 1, else [Default]. */
enum class ScreenState {
    Default,
    Alternative,
}
