package app.menu

/** The social link choice of a filter row: the chosen link key (one of MenuConstants.socialLinkKeys), or null for none. */
data class SocialLinkFilter(
    val selectedKey: String?,
)
