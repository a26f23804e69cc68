/*
 * Immutable holder for bot settings: an on-off flag, token and username.
 */
package app.menu

data class TelegramShopDraft(
    val enabled: Boolean,
    val botToken: String,
    val botUsername: String
)
