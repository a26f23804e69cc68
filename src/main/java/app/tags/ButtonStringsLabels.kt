package app.tags

import app.i18n.ButtonStrings

// The three button labels that app.tags.TextButtonContentLambda picks by kind, joined to the common
// actions of the same rank (localized with them): save, cancel, close.

/** The main button: [ButtonStrings.save]. */
internal val ButtonStrings.primaryButtonText: String get() = save

/** The second button: [ButtonStrings.cancel]. */
internal val ButtonStrings.secondaryButtonText: String get() = cancel

/** The third button: [ButtonStrings.close]. */
internal val ButtonStrings.tertiaryButtonText: String get() = close
