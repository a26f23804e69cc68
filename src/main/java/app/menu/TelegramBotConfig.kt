package app.menu

/** The location's Telegram shop bot settings, as [LocationDraft] names them. */
typealias TelegramBotConfig = TelegramShopDraft
